/*
 * Dialog fragment whose dialog is an AppCompatDialog created with the fragment's theme;
 * requireContext throws if the fragment is not attached.
 */
package app.ui.base2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

public class AppDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(requireContext(), getTheme());
    }
}
