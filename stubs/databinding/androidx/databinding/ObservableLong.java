// Stand-in for androidx.databinding.ObservableLong: a long that notifies its listeners when set to a new value.
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
