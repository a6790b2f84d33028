/*
 * Wraps an AppCompat AlertDialog that the nested Builder creates only in show(): the Builder
 * records its options, builds the dialog, wraps it and then shows it. When the context is a
 * LifecycleOwner, the wrapper observes that lifecycle and dismisses the dialog on ON_DESTROY. Its
 * own dismiss listener removes the observer and then forwards to the caller's listener. Button and
 * item callbacks get the wrapper rather than the raw dialog.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An alert dialog that dismisses itself when the activity it was shown over is destroyed.
 */
public class LifecycleDialog implements LifecycleEventObserver {

    /**
     * which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public interface OnButtonClickListener {
        /**
         * The Builder sets this listener only on the positive button, because the negative button
         * gets a null listener and just closes the dialog.
         */
        void onClick(LifecycleDialog dialog, int which);
    }

    /**
     * Returns true to accept the choice, which closes the dialog.
     */
    public interface OnSingleChoiceListener {
        /**
         * position indexes the items array, and text is the item at that index. itemView is null
         * when that row is not among the ListView's current children.
         */
        boolean onSelection(LifecycleDialog dialog, View itemView, int position, CharSequence text);
    }

    private final AlertDialog mDialog;
    private final Lifecycle mLifecycle;

    private LifecycleDialog(AlertDialog dialog, Context context, DialogInterface.OnDismissListener listener) {
        mDialog = dialog;
        // A context that is not a LifecycleOwner, such as an application context, leaves this
        // null, so the dialog is then never dismissed by a lifecycle event.
        mLifecycle = context instanceof LifecycleOwner ? ((LifecycleOwner) context).getLifecycle() : null;
        if (mLifecycle != null) {
            mLifecycle.addObserver(this);
        }
        // This replaces any dismiss listener already set on the AlertDialog. Removing the observer
        // here means a dialog the user closed is no longer held by the lifecycle.
        mDialog.setOnDismissListener(d -> {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
            if (listener != null) {
                listener.onDismiss(d);
            }
        });
    }

    public void dismiss() {
        // The check makes repeated calls harmless, for example ON_DESTROY arriving after the user
        // already closed the dialog.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    }

    public static class Builder {

        private final Context mContext;
        private CharSequence mMessage;
        /**
         * 0 means no button; show() adds a button only for a non-zero resource id.
         */
        private int mPositiveText;
        private int mNegativeText;
        private OnButtonClickListener mPositiveListener;
        private DialogInterface.OnDismissListener mDismissListener;
        private CharSequence[] mItems;
        /**
         * -1 tells AlertDialog that no item starts checked.
         */
        private int mSelectedIndex = -1;
        private OnSingleChoiceListener mSingleChoiceListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveButton(@StringRes int text) {
            mPositiveText = text;
            return this;
        }

        public Builder setNegativeButton(@StringRes int text) {
            mNegativeText = text;
            return this;
        }

        public Builder setOnPositiveClickListener(OnButtonClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mDismissListener = listener;
            return this;
        }

        public Builder setItems(@ArrayRes int items) {
            mItems = mContext.getResources().getTextArray(items);
            return this;
        }

        public Builder setSingleChoiceItems(int selectedIndex, OnSingleChoiceListener listener) {
            mSelectedIndex = selectedIndex;
            mSingleChoiceListener = listener;
            return this;
        }

        public LifecycleDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setMessage(mMessage);
            // A one-element array lets the click lambdas, which are created before the wrapper
            // exists, read the wrapper later. It is filled right after create() and before show(),
            // so it is set before any click can arrive.
            LifecycleDialog[] holder = new LifecycleDialog[1];
            if (mPositiveText != 0) {
                builder.setPositiveButton(mPositiveText, (d, which) -> {
                    if (mPositiveListener != null) {
                        mPositiveListener.onClick(holder[0], which);
                    }
                });
            }
            if (mNegativeText != 0) {
                builder.setNegativeButton(mNegativeText, null);
            }
            if (mItems != null) {
                builder.setSingleChoiceItems(mItems, mSelectedIndex, (d, which) -> {
                    ListView list = ((AlertDialog) d).getListView();
                    // ListView children are only the rows on screen, so the adapter position is
                    // shifted by the first visible position. For example, which 7 with first
                    // visible 5 gives child 2.
                    View itemView = list.getChildAt(which - list.getFirstVisiblePosition());
                    // With no listener, every choice closes the dialog; otherwise the dialog
                    // closes only when the listener returns true.
                    if (mSingleChoiceListener == null
                            || mSingleChoiceListener.onSelection(holder[0], itemView, which, mItems[which])) {
                        d.dismiss();
                    }
                });
            }
            AlertDialog dialog = builder.create();
            // The wrapper is built before dialog.show(), so the observer and dismiss listener are
            // in place before the dialog can be dismissed.
            holder[0] = new LifecycleDialog(dialog, mContext, mDismissListener);
            dialog.show();
            return holder[0];
        }
    }
}
