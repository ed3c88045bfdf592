/*
 * Unit checks of model helpers with no server or screen: Grower's per-brand sync flags, Auth's
 * bearer token, RoleChecker's role tests regardless of case, and DecimalInputFilter's digit
 * limits.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.jalnenor.highflyer.models.realm.Auth;
import com.jalnenor.highflyer.models.realm.Grower;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.DecimalInputFilter;
import app.ui.RoleChecker;

/** The model rules the sync and the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @Test
    public void growerSyncFlagsPerBrandCombineAndClear() {
        assertEquals(Grower.SYNC_ADD_COMMITMENT_BRAND_2, Grower.getSyncAddCommitmentForBrand("2"));
        assertEquals(Grower.SYNC_UPDATE_COMMITMENTS_BRAND_3, Grower.getSyncUpdateCommitmentsForBrand("3"));
        assertEquals(Grower.SYNC_DELETE_COMMITMENTS_BRAND_1, Grower.getSyncDeleteCommitmentsForBrand("1"));
        // Brand 9 has no flag of its own and maps to 0, so adding it would set nothing.
        assertEquals(0, Grower.getSyncAddCommitmentForBrand("9"));

        Grower grower = new Grower();
        grower.addSyncStatus(Grower.SYNC_UPDATE);
        grower.addSyncStatus(Grower.getSyncAddCommitmentForBrand("2"));
        // The flags are bits. Both ORed bits count as set here, and clearing SYNC_UPDATE leaves
        // the brand-2 bit in place.
        assertTrue(grower.hasSyncFlag(Grower.SYNC_UPDATE | Grower.SYNC_ADD_COMMITMENT_BRAND_2));
        grower.clearSyncStatus(Grower.SYNC_UPDATE);
        assertFalse(grower.hasSyncFlag(Grower.SYNC_UPDATE));
        assertTrue(grower.hasSyncFlag(Grower.SYNC_ADD_COMMITMENT_BRAND_2));
    }

    @Test
    public void bearerTokenPrefixesTheScheme() {
        assertEquals("Bearer abc", new Auth("abc", "U1", "dealer", "a@b.example").getBearerToken());
    }

    @Test
    public void rolesAreCheckedWithoutCase() {
        assertTrue(new RoleChecker("Dealer").isDealer());
        assertTrue(new RoleChecker("SELLER").isDealerOrSeller());
        assertFalse(new RoleChecker("manager").isDealerOrSeller());
        // abm counts as a known role, while guest fails isKnownRoleAny.
        assertTrue(new RoleChecker("abm").isKnownRole());
        assertFalse(new RoleChecker("guest").isKnownRoleAny());
    }

    @Test
    public void decimalFilterKeepsDigitsWithinItsLimits() {
        // The cases show at most 3 digits before the point and 2 after. 123.45 is accepted, since
        // a null return keeps the input, while 1234 and 1.234 are replaced by an empty string.
        DecimalInputFilter filter = new DecimalInputFilter(3, 2);
        SpannedString empty = new SpannedString("");
        assertNull(filter.filter("123.45", 0, 6, empty, 0, 0));
        assertEquals("", filter.filter("1234", 0, 4, empty, 0, 0));
        assertEquals("", filter.filter("1.234", 0, 5, empty, 0, 0));
        // A second point after 1. is dropped, and a lone point typed into an empty field becomes
        // 0.
        assertEquals("", filter.filter(".", 0, 1, new SpannedString("1."), 2, 2));
        assertEquals("0.", filter.filter(".", 0, 1, empty, 0, 0));
        SpannableStringBuilder field = new SpannableStringBuilder("5.");
        field.setFilters(new InputFilter[]{filter});
        // Deleting the 5 from 5. would leave a leading point, which the filter also turns into 0.
        field.delete(0, 1);
        assertEquals("0.", field.toString());
    }
}
