// Stub: androidx DialogFragment under its minified name b.j.a.d_2, extending the real androidx.fragment.app.DialogFragment; a = onCreateView/show, n = onCreateDialog, h = setRetainInstance, i = getChildFragmentManager (wrapped in b.j.a.n), ea = dismiss, fa = getDialog, d = getActivity, v = getResources.
package b.j.a;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class d_2 extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return n(savedInstanceState);
    }

    public Dialog n(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void h(boolean retain) {
        setRetainInstance(retain);
    }

    public final n i() {
        return new n(getChildFragmentManager());
    }

    public void ea() {
        dismiss();
    }

    public Dialog fa() {
        return getDialog();
    }

    public final FragmentActivity d() {
        return getActivity();
    }

    public final Resources v() {
        return getResources();
    }
}
