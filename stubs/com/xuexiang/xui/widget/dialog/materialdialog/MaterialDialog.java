// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a message dialog with buttons,
// shown through Android's AlertDialog.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    private final AlertDialog dialog;

    private MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private MaterialDialog materialDialog;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder content(CharSequence content) {
            builder.setMessage(content);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public MaterialDialog show() {
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (d, w) -> {
                    if (onPositive != null) onPositive.onClick(materialDialog, DialogAction.POSITIVE);
                });
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (d, w) -> {
                    if (onNegative != null) onNegative.onClick(materialDialog, DialogAction.NEGATIVE);
                });
            }
            materialDialog = new MaterialDialog(builder.show());
            return materialDialog;
        }
    }
}
