// Stub: androidx Fragment under its minified name b.j.a.h_2, extending the real androidx.fragment.app.Fragment; each lettered member hands on to the real one (a = onCreateView/onViewCreated, c = onCreate, N = onDestroyView, d = getActivity, j = getContext, p = getLayoutInflater, v = getResources, h = setRetainInstance).
package b.j.a;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class h_2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    public void a(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c(savedInstanceState);
    }

    public void c(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        N();
    }

    public void N() {
        super.onDestroyView();
    }

    public final FragmentActivity d() {
        return getActivity();
    }

    public Context j() {
        return getContext();
    }

    public final LayoutInflater p() {
        return getLayoutInflater();
    }

    public final Resources v() {
        return getResources();
    }

    public void h(boolean retain) {
        setRetainInstance(retain);
    }
}
