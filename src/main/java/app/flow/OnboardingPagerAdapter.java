/*
 * Feeds a ViewPager2 with four onboarding pages, building a new fragment of the matching page
 * class whenever the adapter asks for a position.
 */
package app.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardingPagerAdapter extends FragmentStateAdapter{

    public OnboardingPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @Override public int getItemCount() {
        // Must match createFragment, which covers positions 0 to 3. Position 0 and any unmatched
        // position give FirstPageFragment.
        return 4;
    }

    @Override public Fragment createFragment(int position) {
        // Cases are not in page order: 1, 3 and 2 map to the second, fourth and third pages.
        return switch (position){
            case 1 -> new SecondPageFragment();
            case 3 -> new FourthPageFragment();
            case 2 -> new ThirdPageFragment();
            default -> new FirstPageFragment();
        };
    }
}
