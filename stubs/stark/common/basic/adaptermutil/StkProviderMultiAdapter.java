// Stand-in for the maker's stark adapter library (not served): a BRVAH provider adapter whose data
// items all have view type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
        super(null);
    }

    /** spanCount: the columns of the grid the adapter fills. */
    public StkProviderMultiAdapter(int spanCount) {
        this();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    public List<T> getValidData() {
        return getData();
    }
}
