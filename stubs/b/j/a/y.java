// Stub: androidx FragmentPagerAdapter under its minified name b.j.a.y, extending the real androidx.fragment.app.FragmentPagerAdapter; a() = getCount, a(int) = getPageTitle, c(int) = getItem.
package b.j.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class y extends FragmentPagerAdapter {

    public y(n fm) {
        super(fm.manager);
    }

    public abstract int a();

    @Override
    public int getCount() {
        return a();
    }

    public CharSequence a(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }

    public abstract h_2 c(int position);

    @Override
    public Fragment getItem(int position) {
        return c(position);
    }
}
