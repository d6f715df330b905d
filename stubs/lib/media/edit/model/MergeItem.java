// Stand-in for the maker's video-edit library (not served): one cell of the merge strip.
package lib.media.edit.model;

public class MergeItem {
    public enum Type { ADD, SWAP, VIDEO }

    private final Type type;

    public MergeItem(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
