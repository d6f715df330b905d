// Stand-in for the maker's photo-movie library (not served): the bottom bar whose children
// ivFilter, ivTransfer and ivMusic open the filter, transition and music panels.
package com.stark.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MovieBottomView extends LinearLayout {
    private Callback callback;

    public MovieBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listen("ivFilter", 0);
        listen("ivTransfer", 1);
        listen("ivMusic", 2);
    }

    private void listen(String idName, int which) {
        View v = findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
        if (v == null) return;
        v.setOnClickListener(view -> {
            if (callback == null) return;
            if (which == 0) callback.onFilterClick();
            else if (which == 1) callback.onTransferClick();
            else callback.onMusicClick();
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onFilterClick();

        void onTransferClick();

        void onMusicClick();
    }
}
