/*
 * A fluent builder that collects width, cancel behavior and progress text. Its show method creates
 * a progress dialog through BaseCircleDialog.newProgress and shows it on the given
 * FragmentManager.
 */
package dialogs;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.BaseCircleDialog;

/**
 * Builds the progress dialog the way circleDialog's CircleDialog.Builder does.
 */
public class CircleDialogHelper {

    public static class CircleDialogBuilder {
        /**
         * Passed unchanged to newProgress together with canceledOnTouchOutside.
         */
        private float width = 0.8f;
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        /**
         * Stays null until setProgressText is called, and is then passed to newProgress as is.
         */
        private String progressText;

        public CircleDialogBuilder setWidth(float width) {
            this.width = width;
            return this;
        }

        public CircleDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CircleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CircleDialogBuilder setProgressText(String progressText) {
            this.progressText = progressText;
            return this;
        }

        /** The stand-in shows one progress style, a spinner. */
        public CircleDialogBuilder setProgressStyle(int progressStyle) {
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            // cancelable is applied after creation and before show, separately from the
            // touch-outside flag passed to newProgress. The dialog is returned so the caller can
            // dismiss it later.
            BaseCircleDialog dialog = BaseCircleDialog.newProgress(progressText, width, canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            // Every dialog built here is shown under the same tag, "CircleDialog".
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }
}
