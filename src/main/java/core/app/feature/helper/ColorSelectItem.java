package core.app.feature.helper;

/** A colour swatch and whether it is the chosen one. */
public class ColorSelectItem {
    private final int color;
    public boolean isSelected;

    public ColorSelectItem(int color, boolean selected) {
        this.color = color;
        this.isSelected = selected;
    }

    public int getColor() {
        return color;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
