/*
 * Opens the donation and partners destinations through the home screen's options menu. It checks
 * what they show and that each link button starts an ACTION_VIEW intent carrying the configured
 * link string. open launches home, clicks the menu item and idles so navigation completes.
 * assertOpens clicks a button by its text and inspects the next activity recorded as started. The
 * donation test also confirms that with billing not ready no product rows appear, and that leaving
 * the screen clears the fragment's binding.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import java.util.List;

import renlalin.memo.feature.donations.DonationFragment;
import renlalin.memo.presentation.MainActivity;

/** The donation and partners screens, from the home screen's menu. */
public class DonationsTest extends AppTest {

    private static MainActivity open(int menuItem) throws ClassNotFoundException {
        MainActivity main = launchHome();
        shadowOf(main).clickMenuItem(menuItem);
        idle();
        return main;
    }

    private static void assertOpens(MainActivity main, String button, int link) {
        click(main, button);
        // getNextStartedActivity consumes the recorded intent, so each call sees only the intent
        // of the button just clicked.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(main.getString(link), intent.getDataString());
    }

    @Test
    public void donationScreenAsksForTheCoinsShowsNoneWhileBillingIsUnavailableAndCloses() throws Exception {
        MainActivity main = open(R.id.donationFragment);
        assertEquals(R.id.donationFragment, nav(main).getCurrentDestination().getId());
        // The destination fragment lives in the nav host's child manager as its primary navigation
        // fragment.
        DonationFragment donation = (DonationFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The connector must request exactly these three product ids, in this order.
        assertEquals(List.of("memo_coins", "memo_coins_2", "memo_coins_3"), donation.billingConnector.productIds);
        assertFalse(donation.billingConnector.billingClient.isReady());
        assertFalse(donation.billingConnector.isProductReady("memo_coins"));
        assertEquals(0, donation.binding.inappInventory.getAdapter().getItemCount());
        assertTrue(texts(main).contains(main.getString(R.string.tv_donut)));

        assertOpens(main, "Donation page 1", R.string.donation_first_link);
        assertOpens(main, "Donation page 2", R.string.donation_second_link);
        assertOpens(main, "Donation page 3", R.string.donation_third_link);

        // Back must pop the donation destination and return to home.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.navigation_home, nav(main).getCurrentDestination().getId());
        // The binding is expected to be cleared once the fragment's view goes away.
        assertEquals(null, donation.binding);
    }

    @Test
    public void partnersButtonsOpenTheirLinks() throws Exception {
        MainActivity main = open(R.id.partnersFragment);
        assertOpens(main, "African Children's Fund", R.string.partners_first_link);
        assertOpens(main, "Children Incorporated", R.string.partners_second_link);
    }
}
