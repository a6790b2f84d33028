// Stand-in for androidx.databinding.DataBinderMapper: what a module's generated DataBinderMapperImpl implements (layout id or root tag -> binding).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout's root view, or null when layoutId is not one of this mapper's layouts. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a &lt;merge&gt; layout's top-level views, or null. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the modules this one depends on; they are asked too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
