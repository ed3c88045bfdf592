/*
 * Keeps a local Realm store in step with a remote API for a signed-in user: it logs in, pulls
 * dealers, growers, profile and FAQs page by page, and pushes locally queued grower and commitment
 * changes back. Public sync entry points run chains of steps, and each step reports through a
 * SyncCallback with status strings such as "progress", "sync", "no-need", "non-auth", "sync-error"
 * and "internet-error". The step-chain handlers move to the next step on any status except
 * "progress" and "non-auth". Network calls go through the ApiClient field, and their result
 * handlers open their own default Realm and write inside a transaction. Growers carry sync flags
 * that mark pending local edits; these flags decide which server data may overwrite local rows and
 * which change is pushed next, while the UI's read methods use the long-lived realm field until
 * closeRealm ends it.
 */
package app.sync;

import android.util.Log;

import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.BasePage;
import com.jalnenor.highflyer.models.pojo.BaseResult;
import com.jalnenor.highflyer.models.pojo.body.AddGrowerBody;
import com.jalnenor.highflyer.models.pojo.body.CreateCommitmentBody;
import com.jalnenor.highflyer.models.pojo.body.CreateGrowerBody;
import com.jalnenor.highflyer.models.pojo.result.AddGrowerResult;
import com.jalnenor.highflyer.models.pojo.result.CreateCommitmentResult;
import com.jalnenor.highflyer.models.pojo.result.DealersResult;
import com.jalnenor.highflyer.models.pojo.result.FAQResult;
import com.jalnenor.highflyer.models.pojo.result.GrowersResult;
import com.jalnenor.highflyer.models.pojo.result.ProfileResult;
import com.jalnenor.highflyer.models.realm.Auth;
import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.DealerBrand;
import com.jalnenor.highflyer.models.realm.DealerPlan;
import com.jalnenor.highflyer.models.realm.FAQ;
import com.jalnenor.highflyer.models.realm.Grower;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;
import com.jalnenor.highflyer.models.realm.Location;
import com.jalnenor.highflyer.models.realm.NextLink;
import com.jalnenor.highflyer.models.realm.Plan;
import com.jalnenor.highflyer.models.realm.Profile;
import com.jalnenor.highflyer.models.realm.SyncStatus;
import com.jalnenor.highflyer.models.realm.Tactic;
import com.jalnenor.highflyer.models.realm.User;

import app.ui.UiHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SyncManager {

    /**
     * Client for every remote call in this class; each call takes a success handler and a
     * BaseError handler built by newErrorListener.
     */
    ApiClient api;
    /**
     * Long-lived instance used by the public read methods, confined like any Realm instance to the
     * thread that built this object; closeRealm closes and nulls it, after which those methods
     * throw.
     */
    Realm realm;

    static {
        // Runs once when the class loads, so every Realm.getDefaultInstance call here uses this
        // configuration: writes are allowed on the UI thread, and a schema that needs migrating
        // deletes the whole local database, stored Auth included.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowWritesOnUiThread(true).deleteRealmIfMigrationNeeded().build());
    }

    /**
     * Opening the default Realm here ties this object to the calling thread; release it with
     * closeRealm or closeInstance.
     */
    public SyncManager() {
        api = new ApiClient();
        realm = Realm.getDefaultInstance();
    }

    public void closeRealm() {
        realm.close();
        realm = null;
    }

    /**
     * Returns the first stored Auth, or null when logged out; login deletes any existing row
     * before inserting the new one.
     */
    public Auth currentAuth() {
        return findAuthIn(realm);
    }

    private Auth findAuthIn(Realm realm) {
        return realm.where(Auth.class).findFirst();
    }

    private Profile findProfileIn(Realm realm) {
        return realm.where(Profile.class).findFirst();
    }

    /**
     * Returns the stored status row, or a new unmanaged SyncStatus when none exists; changes to
     * that new object persist only if the caller hands it to insertOrUpdate, as every save method
     * here does.
     */
    private SyncStatus findSyncStatus(Realm realm) {
        SyncStatus status = realm.where(SyncStatus.class).findFirst();

        if (status == null) {
            status = new SyncStatus();
        }
        return status;
    }

    /**
     * A lookup by type alone returns the first match when several links share a type, as grower
     * links do with one per dealer filter.
     */
    private NextLink findNextLinkIn(Realm realm, int type) {
        return realm.where(NextLink.class).equalTo("type", type).findFirst();
    }

    private Grower findGrowerIn(Realm realm, String growerId) {
        return realm.where(Grower.class).equalTo("grower_id", growerId).findFirst();
    }

    /**
     * Rows marked isRemoved are skipped, so a commitment waiting for server deletion counts as
     * absent here.
     */
    private GrowerBrandCommitment findCommitmentIn(Realm realm, String growerId, String brandId) {
        return realm.where(GrowerBrandCommitment.class)
                .equalTo("grower_id", growerId)
                .equalTo("brand_id", brandId)
                .equalTo("isRemoved", false)
                .findFirst();
    }

    /**
     * Copies the live query into an ArrayList; used to decide whether a grower still counts as
     * committed after a brand is removed.
     */
    private ArrayList<GrowerBrandCommitment> findUnremovedCommitments(Realm realm, String growerId) {
        return new ArrayList<>(
                realm.where(GrowerBrandCommitment.class)
                .equalTo("grower_id", growerId)
                .equalTo("isRemoved", false)
                .findAll());
    }

    private DealerPlan findDealerPlanIn(Realm realm, String dealerId, String brandId) {
        return realm.where(DealerPlan.class)
                .equalTo("dealerId", dealerId)
                .equalTo("brandId", brandId)
                .findFirst();
    }

    /**
     * Assumes a Profile row exists; without one the setter call throws and the surrounding
     * transaction is cancelled.
     */
    private static void updateProfileNames(String firstName, String lastName, Realm r) {
        Profile profile = r.where(Profile.class).findFirst();

        profile.setFirstName(firstName);
        profile.setLastName(lastName);

        r.insertOrUpdate(profile);
    }

    /**
     * Opens its own instance, so the write commits from whatever thread calls it;
     * try-with-resources closes it afterwards.
     */
    public void updateProfile(String firstName, String lastName) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> updateProfileNames(firstName, lastName, tr));
        }
    }

    /**
     * The request sends a "Bearer " prefixed header, while onProfileFetched stores the token
     * exactly as passed in.
     */
    public void login(String token, SyncCallback callback) {
        String bearerToken = "Bearer " + token;

        api.fetchProfile(bearerToken,
                profileResult -> onProfileFetched(token, callback, profileResult),
                newErrorListener(callback, null));
    }

    /**
     * Any exception thrown inside the transaction is caught here and reported as "sync-error", and
     * the transaction's writes are discarded.
     */
    private void onProfileFetched(String token, SyncCallback callback, ProfileResult profileResult) {
        // put to the local store
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(txr -> saveProfileAndAuth(r, token, profileResult, callback, txr));
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());

            callback.onResult(false, "sync-error");
        }
    }

    /**
     * r and tr are the same instance here, because executeTransaction hands its own Realm to the
     * lambda.
     */
    private void saveProfileAndAuth(Realm r, String token, ProfileResult profileResult, SyncCallback callback,
                                    Realm tr) {
        // save bearer token
        Auth auth = findAuthIn(tr);
        // Removing the old Auth before clearing the other tables stops a previous user's token
        // from outliving a login as a different account.
        if (auth != null) {
            auth.deleteFromRealm();
        }
        // r is already in a transaction here, so clearTablesExceptAuth deletes directly instead of
        // opening a nested one.
        clearTablesExceptAuth(r);

        // The new Auth has to be written before saveProfile, which returns without writing
        // anything when no Auth is found.
        tr.insertOrUpdate(new Auth(token, profileResult.user.id, profileResult.user.type,
                profileResult.user.email));

        saveProfile(tr, profileResult);

        // The SyncStatus table was just cleared, so this is a fresh object; only the time and
        // syncedProfile are set, and the other flags keep the new object's defaults.
        SyncStatus status = findSyncStatus(tr);

        status.setLastUpdated(Calendar.getInstance().getTime());
        status.setSyncedProfile(true);

        tr.insertOrUpdate(status);

        // Reported inside the transaction, before it commits; if the callback throws, the login
        // writes are rolled back and onProfileFetched also reports "sync-error".
        callback.onResult(true, "login");
    }

    /**
     * Both branches delete the same thirteen tables; the check is needed because Realm refuses a
     * nested executeTransaction on an instance that is already in a transaction.
     */
    private static void clearTablesExceptAuth(Realm r) {
        // delete all tables, not auth table
        if (!r.isInTransaction()){
            r.executeTransaction(tr -> {
                tr.delete(Profile.class);
                tr.delete(User.class);
                tr.delete(Grower.class);
                tr.delete(GrowerBrandCommitment.class);
                tr.delete(Plan.class);
                tr.delete(Tactic.class);
                tr.delete(Brand.class);
                tr.delete(NextLink.class);
                tr.delete(SyncStatus.class);
                tr.delete(Location.class);
                tr.delete(DealerPlan.class);
                tr.delete(DealerBrand.class);
                tr.delete(FAQ.class);
            });

        } else {
            r.delete(Profile.class);
            r.delete(User.class);
            r.delete(Grower.class);
            r.delete(GrowerBrandCommitment.class);
            r.delete(Plan.class);
            r.delete(Tactic.class);
            r.delete(Brand.class);
            r.delete(NextLink.class);
            r.delete(SyncStatus.class);
            r.delete(Location.class);
            r.delete(DealerPlan.class);
            r.delete(DealerBrand.class);
            r.delete(FAQ.class);
        }
    }

    /**
     * Replaces the single Profile row and does nothing when no Auth exists. Nested values missing
     * from the result fall back through orDefault: for example, a user with no program object gets
     * null current and previous years instead of a crash.
     */
    private void saveProfile(Realm r, ProfileResult profileResult) {
        Auth auth = findAuthIn(r);
        if (auth == null) {
            return;
        }

        r.delete(Profile.class);

        Profile profile = new Profile();

        profile.setUserID(profileResult.user.id);
        profile.setEmail(profileResult.user.email);
        profile.setFirstName(profileResult.user.first_name);
        profile.setLastName(profileResult.user.last_name);
        profile.setType(profileResult.user.type);

        profile.setDistrict_id(orDefault(() -> districtIdOf(profileResult), ""));
        profile.setTeam_id(orDefault(() -> teamIdOf(profileResult), ""));

        profile.setStatus(profileResult.user.status);
        profile.setCanViewAnalytics(profileResult.user.can_view_analytics);
        profile.setCurrentYear(orDefault(() -> currentYearOf(profileResult), null));
        profile.setPreviousYear(orDefault(() -> previousYearOf(profileResult), null));

        r.insertOrUpdate(profile);
    }

    /**
     * Runs after a successful grower run: it clears stale SYNCING marks, then stores the given
     * dealer ids as done, so syncGrowersForLocations skips those dealers until a refresh.
     */
    private void saveLocations(RealmList<String> dealerIds, Realm r) {
        resetSyncedGrowers(r);

        SyncStatus status = findSyncStatus(r);

        status.setSyncedGrowers(dealerIds);
        r.insertOrUpdate(status);
    }

    /**
     * Clears the SYNCING mark on every grower that still has other pending flags, so a grower
     * whose push ended without clearing it, for example on an error reply, can be picked again.
     */
    private void resetSyncedGrowers(Realm r) {
        ArrayList<Grower> growers = new ArrayList<>(
                r.where(Grower.class)
                .notEqualTo("syncStatus", Integer.valueOf(Grower.SYNCED))
                .findAll());

        for (Grower grower : growers) {
            grower.clearSyncStatus(Grower.SYNCING);
            r.insertOrUpdate(grower);
        }
    }

    // sync dealers
    private void syncDealers(SyncCallback callback, boolean refresh) {
        // Loads dealers in one request filtered by role: managers filter by district, abm users by
        // team, and any other role sends no filter. A missing Auth reports "non-auth", which ends
        // a step chain; a missing Profile, or dealers already synced without refresh, reports
        // "no-need".
        try (Realm r = Realm.getDefaultInstance()) {
            Auth auth = findAuthIn(r);
            Profile profile = findProfileIn(r);

            if (auth == null) {
                callback.onResult(true, "non-auth");
                return;
            }

            if (profile == null) {
                callback.onResult(true, "no-need");
                return;
            }

            String role = auth.getUserRole();

            SyncStatus status = findSyncStatus(r);

            if (status.isSyncedDealers() && !refresh) {
                callback.onResult(true, "no-need");
                return;
            }

            // Reported before the request so onStepResult can pass "progress" on to the caller;
            // the step itself ends when onDealerPage or the error listener reports.
            callback.onResult(true, "progress");

            String bearerToken = auth.getBearerToken();
            String districtId = null;
            String teamId = null;

            if (role.equals("manager")) {
                districtId = profile.getDistrict_id();
            } else if (role.equals("abm")) {
                teamId = profile.getTeam_id();
            }

            api.fetchDealers(bearerToken, districtId, teamId,
                    page -> onDealerPage(callback, page),
                    newErrorListener(callback, null));
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
            callback.onResult(false, "sync-error");
        }
    }

    /**
     * If the save throws, the exception leaves this handler and the transaction is cancelled;
     * "sync" is reported only after a successful commit.
     */
    private void onDealerPage(SyncCallback callback, BasePage page) {

        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr->saveDealerPage(page, tr));
        }

        callback.onResult(true, "sync");
    }

    /**
     * Saves the first page with cleanUp true, which empties every dealer-related table before
     * inserting the page's dealers; later pages arrive through saveDealerPageNoAuth and are
     * appended.
     */
    private void saveDealerPage(BasePage page, Realm tr) {

        saveDealers(tr, (ArrayList<DealersResult.Dealer>)page.getData(), true);

        // set the default dealer id if the auth only include one dealer.
        if (page.getData().size() == 1) {
            Auth auth = findAuthIn(tr);

            auth.setSelectedDealer(((DealersResult.Dealer) page.getData().get(0)).id);

            tr.insertOrUpdate(auth);
        }

        // Dealers are marked synced even when more pages remain; when a dealers NextLink exists,
        // syncDealerPages fetches the rest.
        SyncStatus status = findSyncStatus(tr);

        status.setSyncedDealers(true);

        tr.insertOrUpdate(status);
    }

    /**
     * Saves the page without a reset, then re-enters syncGrowerPages, which stops once no grower
     * NextLink is stored.
     */
    private void onGrowerPageSynced(String dealerId, SyncCallback callback, BasePage page) {
        saveGrowersAsync(page.getData(), dealerId, false);

        syncGrowerPages(callback);
    }

    /**
     * Saves the page, then re-enters syncDealerPages, which keeps fetching until no dealers
     * NextLink remains.
     */
    private void onDealerPageNext(SyncCallback callback, BasePage page) {

        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr->saveDealerPageNoAuth(page, tr));
        }

        syncDealerPages(callback);
    }

    /**
     * Appends a dealer page without clearing any table or changing the selected dealer.
     */
    private void saveDealerPageNoAuth(BasePage page, Realm tr) {
        saveDealers(tr, (ArrayList<DealersResult.Dealer>)page.getData(), false);
    }

    private NextLink findDealerNextPageIn(Realm r) {
        return findNextLinkIn(r, NextLink.DEALERS);
    }

    /**
     * Writes nothing without both Auth and Profile. Each dealer gets a Location, with missing
     * address parts stored as empty strings, followed by its users, plans and brands when those
     * lists are present.
     */
    private void saveDealers(Realm r, ArrayList<DealersResult.Dealer> dealers, boolean cleanUp) {
        Auth auth = findAuthIn(r);
        Profile profile = findProfileIn(r);

        if (auth == null || profile == null) {
            return;
        }

        if (cleanUp) {
            r.delete(Location.class);
            r.delete(DealerPlan.class);
            r.delete(DealerBrand.class);
            r.delete(User.class);
        }

        for (int i = 0; i < dealers.size(); i++) {
            DealersResult.Dealer dealer = dealers.get(i);

            r.insert(new Location(
                    dealer.id, dealer.account_name, dealer.sap_id,
                    orDefault(() -> cityOfDealer(dealer), ""),
                    orDefault(() -> stateOfDealer(dealer), ""),
                    orDefault(() -> countryOfDealer(dealer), ""),
                    orDefault(() -> postalCodeOf(dealer), ""),
                    dealer.account_number
            ));

            if (dealer.users != null) {
                saveUsers(r, dealer.users, dealer.id);
            }
            if (dealer.plans != null) {
                saveDealerPlans(r, dealer.id, dealer.plans);
            }
            if (dealer.brands != null) {
                saveDealerBrands(r, dealer.brands, dealer.id);
            }
        }
    }

    /**
     * Thousands separators are stripped before parsing, so "12,500.75" becomes 12500.75; unlike
     * savePlans there is no default, so a null or non-numeric value throws and cancels the whole
     * page transaction.
     */
    private void saveDealerPlans(Realm tr, String dealerId, ArrayList<DealersResult.DealerPlan> plans) {
        for (int i = 0; i < plans.size(); i++) {
            DealersResult.DealerPlan plan = plans.get(i);
            tr.insertOrUpdate(new DealerPlan(
                    dealerId,
                    plan.brand_id,
                    Float.parseFloat(plan.assigned_volume.replace(",", "")),
                    Float.parseFloat(plan.assigned_rate_per_unit.replace(",", "")),
                    Float.parseFloat(plan.planned_volume.replace(",", "")),
                    Float.parseFloat(plan.planned_rate_per_unit.replace(",", "")),
                    Float.parseFloat(plan.actual_volume.replace(",", "")),
                    Float.parseFloat(plan.actual_rate_per_unit.replace(",", "")),
                    plan.updated_at));
        }
    }

    /**
     * acreage_per_unit is parsed as it arrives, without removing commas; a missing preferences
     * object yields false and an empty team id through orDefault.
     */
    private void saveDealerBrands(Realm r, ArrayList<DealersResult.DealerBrand> brands, String dealerId) {
        for (DealersResult.DealerBrand brand : brands) {
            r.insertOrUpdate(new DealerBrand(
                    dealerId,
                    brand.id,
                    brand.brand_name,
                    brand.crop_name,
                    Float.parseFloat(brand.acreage_per_unit),
                    orDefault(() -> hasUnitIncentive(brand), false),
                    orDefault(() -> teamIdOfBrand(brand), "")));
        }
    }

    /**
     * A user counts as active when status equals "active" in any letter case; a null status
     * throws.
     */
    private void saveUsers(Realm tr, ArrayList<ProfileResult.User> users, String dealerId) {
        for (ProfileResult.User user : users) {
            tr.insert(new User(
                    user.id,
                    dealerId,
                    user.first_name,
                    user.last_name,
                    user.email,
                    user.type,
                    user.status.equalsIgnoreCase("active"),
                    user.can_view_analytics));
        }
    }

    /**
     * Fetches the dealer page named by the stored dealers NextLink and, through onDealerPageNext,
     * repeats until no such link remains, then reports "sync". A missing Auth and a missing
     * Profile both report "non-auth" with success false, and role filters follow the same rule as
     * syncDealers.
     */
    public void syncDealerPages(SyncCallback callback) {
        try (Realm r = Realm.getDefaultInstance()) {
            Auth auth = findAuthIn(r);
            Profile profile = findProfileIn(r);

            if (auth == null) {
                callback.onResult(false, "non-auth");
                return;
            }

            if (profile == null) {
                callback.onResult(false, "non-auth");
                return;
            }

            NextLink nextLink = findDealerNextPageIn(r);

            if (nextLink == null) {
                callback.onResult(true, "sync");
                return;
            }

            String role = auth.getUserRole();
            String districtId = null;
            String teamId = null;

            if (role.equals("manager")) {
                districtId = profile.getDistrict_id();
            } else if (role.equals("abm")) {
                teamId = profile.getTeam_id();
            }

            callback.onResult(true, "progress");

            api.fetchDealersPage(auth.getBearerToken(), districtId, teamId,
                    nextLink.next,
                    page->onDealerPageNext(callback, page),
                    newErrorListener(callback, null));
        } catch (Exception e) {
            callback.onResult(false, "sync-error");
        }
    }

    /**
     * Runs inside a transaction. With resetSynced true, it collects the ids of growers that hold
     * pending local changes, deletes every fully synced grower along with every commitment, plan
     * and tactic not owned by a pending grower, then skips those ids in the incoming list so
     * unsent local edits survive. With resetSynced false, growers and commitments are merged by
     * insertOrUpdate.
     */
    private void saveGrowers(boolean resetSynced, ArrayList<GrowersResult.Grower> growers,
                             String dealerId, Realm r) {
        Auth auth = findAuthIn(r);

        if (auth == null) {
            return;
        }

        List<String> skipIds = null;

        if (resetSynced) {
            // Pending means any syncStatus other than SYNCED; these ids serve both as the skip
            // list and as the set whose child rows survive the deletes below.
            RealmResults<Grower> pendingGrowers = r.where(Grower.class).notEqualTo("syncStatus", Grower.SYNCED).findAll();
            String[] ids = new String[pendingGrowers.size()];

            for (int i = 0; i < pendingGrowers.size(); i++) {
                ids[i] = pendingGrowers.get(i).getGrowerId();
            }

            skipIds = Arrays.asList(ids);

            RealmResults<Grower> syncedGrowers =
                    r.where(Grower.class).equalTo("syncStatus", Grower.SYNCED).findAll();
            // Deletes synced growers for every dealer, not just dealerId, which is why a grower
            // run resets only on its first location.
            syncedGrowers.deleteAllFromRealm();

            RealmResults<GrowerBrandCommitment> commitments =
                    r.where(GrowerBrandCommitment.class).not().in("grower_id", ids).findAll();

            if (commitments != null) {
                commitments.deleteAllFromRealm();
            }

            RealmResults<Plan> plans = r.where(Plan.class).not().in("growerId", ids).findAll();

            if (plans != null) {
                plans.deleteAllFromRealm();
            }

            RealmResults<Tactic> tactics = r.where(Tactic.class).not().in("growerId", ids).findAll();

            if (tactics != null) {
                tactics.deleteAllFromRealm();
            }
        }

        for (GrowersResult.Grower grower : growers) {
            // skip the growers collected in skipIds above
            if (skipIds == null || !skipIds.contains(grower.id)) {
                // The URL comes from the link whose label matches the literal below; if several
                // links match, the last one wins, and if none match the URL stays empty.
                String bayerPlusUrl = "";

                for (int j = 0; j < grower.links.size(); j++) {
                    if (grower.links.get(j).label.equals("bayer_plus")) {
                        bayerPlusUrl = grower.links.get(j).url;
                    }
                }

                // The grower is editable when at least one of its commitments is editable; a
                // grower with no commitments is not editable.
                boolean editable = false;
                for (GrowersResult.Commitment commitment : grower.commitments) {
                    if (commitment.editable) {
                        editable = true;
                        break;
                    }
                }

                // Server growers are stored as SYNCED, counted as committed when they have any
                // commitment, and given empty strings for missing address parts.
                Grower growerRecord = new Grower(
                        dealerId, grower.id, grower.contact_first_name,
                        grower.contact_last_name, grower.account_name,
                        grower.contact_email, grower.tech_id, grower.sap_id, bayerPlusUrl,
                        grower.commitments.size() > 0, grower.bayer_plus,
                        grower.priority, grower.top_producer,

                        orDefault(() -> cityOfGrower(grower), ""),
                        orDefault(() -> stateOfGrower(grower), ""),
                        orDefault(() -> countryOfGrower(grower), ""),
                        orDefault(() -> postalCodeOfGrower(grower), ""),
                        editable, Grower.SYNCED);

                r.insertOrUpdate(growerRecord);

                // Each commitment copies the grower's display name and parses its numeric strings
                // directly, with no comma stripping and no default.
                for (GrowersResult.Commitment commitment : grower.commitments) {
                    r.insertOrUpdate(new GrowerBrandCommitment(commitment.id, commitment.brand_id,
                            commitment.dealer_id, commitment.grower_id,
                            growerRecord.getGrowerName(),
                            Float.parseFloat(commitment.commitment_unit),
                            Float.parseFloat(commitment.incentive_crop),
                            Float.parseFloat(commitment.incentive_per_unit), commitment.editable));
                }

                // Plans and tactics are added only for growers that were not skipped, so a pending
                // grower keeps its local plans and tactics.
                savePlans(r, grower.plans, dealerId, grower.id);
                saveTactics(r, grower.tactics, grower.id, dealerId);
            }
        }
    }

    /**
     * Wraps saveGrowers in its own transaction; a failure is logged and swallowed, so callers go
     * on to report success whether or not the page was stored.
     */
    private void saveGrowersAsync(ArrayList<GrowersResult.Grower> growers, String dealerId,
                                  boolean resetSynced) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> saveGrowers(resetSynced, growers, dealerId, tr));
        } catch (Exception e){
            Log.e("TAG", e.getMessage());
        }
    }

    /**
     * A null list is ignored; each tactic is linked to both the grower id and the dealer id passed
     * in.
     */
    private void saveTactics(Realm tr, ArrayList<GrowersResult.Tactic> tactics, String growerId,
                             String dealerId) {

        if (tactics == null) {
            return;
        }

        for (int i = 0; i < tactics.size(); i++) {
            GrowersResult.Tactic tactic = tactics.get(i);
            tr.insert(new Tactic(tactic.id, growerId, dealerId, tactic.name,
                    tactic.description));
        }
    }

    /**
     * Each numeric field is parsed with commas removed and falls back to 0f only when the field is
     * null, because orDefault catches the NullPointerException; for example, assigned_volume
     * "3,400" gives 3400.0 and a null assigned_rate_per_unit gives 0.0.
     */
    private void savePlans(Realm tr, ArrayList<GrowersResult.Plan> plans, String dealerId,
                           String growerId) {

        if (plans == null) {
            return;
        }

        for (GrowersResult.Plan plan : plans) {
            Plan planRecord = new Plan(plan.id, growerId, dealerId, plan.brand_id,
                    orDefault(() -> assignedVolumeOf(plan), 0f),
                    orDefault(() -> assignedRateOf(plan), 0f),
                    orDefault(() -> assignedIncentiveOf(plan), 0f),
                    orDefault(() -> assignedAcreageOf(plan), 0f),
                    orDefault(() -> previousYearVolumeOf(plan), 0f),
                    orDefault(() -> previousYearRateOf(plan), 0f),
                    orDefault(() -> previousYearIncentiveOf(plan), 0f),
                    orDefault(() -> previousYearAcreageOf(plan), 0f));
            tr.insert(planRecord);
        }
    }

    /**
     * Pushes the grower's local fields as an update and assumes an Auth row exists. The ids are
     * copied into locals because the result handler later works through a different Realm
     * instance.
     */
    private void updateGrowerApi(Realm r, Grower grower, SyncCallback callback) {
        String bearerToken = findAuthIn(r).getBearerToken();
        String growerId = grower.getGrowerId();
        String dealerId = grower.getDealerId();
        CreateGrowerBody body = new CreateGrowerBody(grower);

        api.updateGrower(bearerToken, growerId, body,
                result -> onGrowerUpdated(growerId, dealerId, callback, result),
                newErrorListener(callback, null));
    }

    /**
     * The AtomicBoolean carries the outcome out of the transaction lambda, whose captured locals
     * must be effectively final. When the local grower was replaced, the server copy is saved in a
     * separate transaction after the first one commits, and "sync" is reported either way.
     */
    private void onGrowerUpdated(String growerId, String dealerId, SyncCallback callback,
                                 CreateCommitmentResult result) {
        AtomicBoolean replaced = new AtomicBoolean(false);

        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> markGrowerUpdated(growerId, result, replaced, tr));
        } catch (Exception e){
            Log.e("TAG", e.getMessage());
        }

        if (replaced.get()) {
            ArrayList<GrowersResult.Grower> growers = new ArrayList<>();
            growers.add(result.data);

            saveGrowersAsync(growers, dealerId, false);
        }

        callback.onResult(true, "sync");
    }

    /**
     * Clears the update and in-progress marks. If no other flag remains and the server returned
     * the grower, the local grower and its commitments, plans and tactics are deleted so
     * onGrowerUpdated can store the server copy; with other flags still set, the local row stays
     * so those changes can still be pushed.
     */
    private void markGrowerUpdated(String growerId, CreateCommitmentResult result,
                                   AtomicBoolean replaced, Realm tr) {
        Grower grower = findGrowerIn(tr, growerId);

        grower.clearSyncStatus(Grower.SYNC_UPDATE);
        grower.clearSyncStatus(Grower.SYNCING);

        tr.insertOrUpdate(grower);

        // the local grower is replaced by the server copy once nothing is pending
        if (grower.getSyncStatus() == Grower.SYNCED && result.data != null) {
            deleteGrower(tr, growerId);
            replaced.set(true);
        }
    }

    /**
     * Pushes at most one pending change per call, in a fixed priority: grower update first, then
     * commitment deletes for brands "1" to "3", then adds, then updates. Lower-priority flags wait
     * for later passes, since syncGrowersForLocations restarts after each push. With none of these
     * flags set, it reports "sync" without making a request.
     */
    private void syncPendingGrower(Grower grower, Realm r, SyncCallback callback) {
        if (grower.hasSyncFlag(Grower.SYNC_UPDATE)) {
            updateGrowerApi(r, grower, callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_DELETE_COMMITMENTS_BRAND_1)) {
            deleteDealerBrandCommitments(r, grower.getGrowerId(), "1", callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_DELETE_COMMITMENTS_BRAND_2)) {
            deleteDealerBrandCommitments(r, grower.getGrowerId(), "2", callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_DELETE_COMMITMENTS_BRAND_3)) {
            deleteDealerBrandCommitments(r, grower.getGrowerId(), "3", callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_ADD_COMMITMENT_BRAND_1)) {
            // Boolean.FALSE makes syncCommitmentApi call createCommitment; the update branches
            // below pass TRUE for updateCommitment.
            syncCommitmentApi(r, grower, findCommitmentIn(r, grower.getGrowerId(), "1"), Boolean.FALSE, callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_ADD_COMMITMENT_BRAND_2)) {
            syncCommitmentApi(r, grower, findCommitmentIn(r, grower.getGrowerId(), "2"), Boolean.FALSE, callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_ADD_COMMITMENT_BRAND_3)) {
            syncCommitmentApi(r, grower, findCommitmentIn(r, grower.getGrowerId(), "3"), Boolean.FALSE, callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_UPDATE_COMMITMENTS_BRAND_1)) {
            syncCommitmentApi(r, grower, findCommitmentIn(r, grower.getGrowerId(), "1"), Boolean.TRUE, callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_UPDATE_COMMITMENTS_BRAND_2)) {
            syncCommitmentApi(r, grower, findCommitmentIn(r, grower.getGrowerId(), "2"), Boolean.TRUE, callback);
        } else if (grower.hasSyncFlag(Grower.SYNC_UPDATE_COMMITMENTS_BRAND_3)) {
            syncCommitmentApi(r, grower, findCommitmentIn(r, grower.getGrowerId(), "3"), Boolean.TRUE, callback);
        } else {
            callback.onResult(true, "sync");
        }
    }

    /**
     * Passes the result on first. On success it stores dealerIds as grower-synced and clears
     * SYNCING marks; on failure it only clears the marks, so the same dealers are fetched again
     * next time.
     */
    private void onGrowersSynced(SyncCallback callback, RealmList<String> dealerIds, boolean success,
                                 String result) {
        callback.onResult(success, result);

        if (success) {
            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(tr -> saveLocations(dealerIds, tr));
            } catch (Exception e){
                Log.d("TAG", e.getMessage());
            }
        } else {
            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(tr -> resetSyncedGrowers(tr));
            } catch (Exception e){
                Log.d("TAG", e.getMessage());
            }
        }
    }

    public DealerPlan findDealerPlan(String dealerId, String brandId) {
        return findDealerPlanIn(realm, dealerId, brandId);
    }

    /**
     * Reads from the long-lived instance; locationsIn takes an explicit instance so transaction
     * code can use its own.
     */
    public ArrayList<Location> locations() {
        return new ArrayList<>(realm.where(Location.class).findAll());
    }

    public ArrayList<Location> locationsIn(Realm r) {
        return new ArrayList<>(r.where(Location.class).findAll());
    }

    /**
     * Returns the Location of the dealer currently selected in Auth.
     */
    public Location location() {
        String dealerId = dealerId();

        return realm.where(Location.class)
                .equalTo("id", dealerId)
                .findFirst();
    }

    /**
     * Returns the selected dealer id from Auth, or an empty string when logged out.
     */
    public String dealerId() {
        Auth auth = currentAuth();

        if (auth != null) {
            return auth.getSelectedDealerID();
        }

        return "";
    }

    /**
     * The body carries accountId; on success onGrowerAdded removes any local grower stored under
     * that id before saving the server's copy.
     */
    public void addGrower(String accountId, SyncCallback callback) {
        String dealerId = dealerId();
        AddGrowerBody body = new AddGrowerBody(accountId);
        Auth auth = findAuthIn(realm);

        if (auth == null) {
            callback.onResult(false, "non-auth");
            return;
        }
        api.addGrower(auth.getBearerToken(), dealerId, body,
                newGrower -> onGrowerAdded(accountId, dealerId, callback, newGrower),
                newErrorListener(callback, null));
    }

    /**
     * The local grower is replaced only when the reply carries a grower with an id; otherwise
     * nothing is stored, and "sync" is still reported.
     */
    private void onGrowerAdded(String accountId, String dealerId, SyncCallback callback,
                               AddGrowerResult newGrower) {
        if (newGrower.data != null && newGrower.data.id != null) {

            // delete the tmp grower
            try (Realm r = Realm.getDefaultInstance()) {
                r.executeTransaction(tr -> deleteGrowerData(accountId, tr));
            } catch (Exception e){
                Log.d("TAG", e.getMessage());
            }

            ArrayList<GrowersResult.Grower> growers = new ArrayList<>();
            growers.add(newGrower.data);

            saveGrowersAsync(growers, dealerId, false);
        }

        callback.onResult(true, "sync");
    }

    private void deleteGrowerData(String accountId, Realm r) {
        deleteGrower(r, accountId);
    }

    /**
     * Deletes the grower and every commitment, plan and tactic keyed to its id, removed
     * commitments included; rows that are not there are skipped.
     */
    private void deleteGrower(Realm r, String growerId) {
        RealmObject grower =
                r.where(Grower.class).equalTo("grower_id", growerId).findFirst();

        if (grower != null) {
            grower.deleteFromRealm();
        }

        RealmResults<GrowerBrandCommitment> commitments =
                r.where(GrowerBrandCommitment.class).equalTo("grower_id", growerId).findAll();

        if (commitments != null) {
            commitments.deleteAllFromRealm();
        }

        RealmResults<Plan> plans = r.where(Plan.class).equalTo("growerId", growerId).findAll();

        if (plans != null) {
            plans.deleteAllFromRealm();
        }

        RealmResults<Tactic> tactics = r.where(Tactic.class).equalTo("growerId", growerId).findAll();

        if (tactics != null) {
            tactics.deleteAllFromRealm();
        }
    }

    /**
     * Returns the growers of the selected dealer, sorted by grower_name.
     */
    public ArrayList<Grower> growers() {
        String dealerId = dealerId();
        return new ArrayList<>(
                realm.where(Grower.class)
                .equalTo("dealer_id", dealerId)
                .sort("grower_name")
                .findAll());
    }

    public ArrayList<Plan> plans(String growerId) {
        return new ArrayList<>(realm.where(Plan.class)
                .equalTo("growerId", growerId)
                .findAll());
    }

    public long growerCount(String dealerId) {
        return realm.where(Grower.class)
                .equalTo("dealer_id", dealerId)
                .count();
    }

    public long committedGrowerCount(String dealerId) {
        return realm.where(Grower.class)
                .equalTo("dealer_id", dealerId)
                .equalTo("isCommitted", true)
                .count();
    }

    public User findUser(String userId) {
        return realm.where(User.class)
                .equalTo("id", userId)
                .findFirst();
    }

    public ArrayList<User> users(String dealerId) {
        return new ArrayList<>(realm.where(User.class)
                .equalTo("dealer_id", dealerId)
                .findAll());
    }

    /**
     * Unlike growerCommitments, this includes rows marked isRemoved.
     */
    public ArrayList<GrowerBrandCommitment> growerCommitmentsSorted(String growerId) {
        return new ArrayList<>(
                realm.where(GrowerBrandCommitment.class)
                .equalTo("grower_id", growerId)
                .sort("brand_id", Sort.ASCENDING).findAll());
    }

    /**
     * Runs steps one at a time from the head of the list, which shrinks as steps finish, while
     * results collects each finished step's status. Every step callback goes through onStepResult,
     * so a step may report "progress" any number of times before its final status.
     */
    private void runSyncSteps(ArrayList<String> steps, SyncCallback callback, boolean refresh,
                              ArrayList<String> results) {
        int count = steps.size();

        if (count > 0) {
            String step = steps.get(0);


            SyncCallback internalCallback = (success, result) ->
                    onStepResult(callback, steps, results, refresh, success, result);

            // Unknown step names finish at once as "no-need".
            switch (step) {
                case "sync-dealers":
                    syncDealers(internalCallback, refresh);
                    break;
                case "sync-grower":
                    syncGrowersForLocations(internalCallback, refresh);
                    break;
                case "sync-faq":
                    syncFaqs(internalCallback, refresh);
                    break;
                case "sync-profile":
                    syncProfileData(internalCallback, refresh);
                    break;
                default:
                    internalCallback.onResult(true, "no-need");
            }

        } else {
            boolean success = true;
            boolean synced = false;
            boolean networkError = false;

            // check if any failed
            for (String result : results) {
                switch (result) {
                    case "sync-error":
                        success = false;
                        break;
                    case "internet-error":
                        success = false;
                        networkError = true;
                        break;
                    case "sync":
                        synced = true;
                        break;
                }
            }

            String result = "sync";

            if (!success) {
                if (networkError) {
                    result = "internet-error";
                } else {
                    result = "sync-error";
                }
            }

            callback.onResult(success, result);

            // The server-side sync date is updated only when the run succeeded and at least one
            // step fetched data; a run made only of "no-need" steps skips it.
            if (success && synced) {
                Log.d("Sync", "Sync Completed");

                updateSyncDate();
            }
        }
    }

    /**
     * The reply is only logged; it never reaches a SyncCallback.
     */
    private void updateSyncDate() {
        Auth auth = currentAuth();

        if (auth == null) {
            return;
        }

        api.updateSyncDate(auth.getBearerToken(),
                result -> logSyncDate(result),
                e -> logSyncError(e));
    }

    private static void logSyncDate(BaseResult r) {
        Log.d("Sync", "Sync date updated");
    }

    private static void logSyncError(BaseError e) {
        Log.e("Sync", e.getMessage());
    }

    /**
     * Starts with a fresh results list; steps is consumed as the run goes, so callers must pass a
     * mutable list.
     */
    public void runSyncSteps(ArrayList<String> steps, SyncCallback callback, boolean refresh) {
        runSyncSteps(steps, callback, refresh, new ArrayList<>());
    }

    /**
     *
     * @param callback result for the final step
     */
    public void syncDealersAndGrowers(SyncCallback callback) {
        // Copied into an ArrayList because the chain removes finished steps, which a fixed-size
        // Arrays.asList list would reject; runSyncStep follows stored NextLinks rather than
        // fetching from the first page.
        ArrayList<String> steps = new ArrayList<>(Arrays.asList("sync-dealers", "sync-grower"));

        runSyncStep(steps, callback, false);
    }

    public void syncAll(SyncCallback callback, boolean refresh) {
        // Growers are fetched for each stored Location, so dealer sync has to come first.
        ArrayList<String> steps = new ArrayList<>(Arrays.asList("sync-dealers", "sync-grower",
                "sync-profile", "sync-faq"));

        runSyncSteps(steps, callback, refresh);
    }

    /**
     * Like runSyncSteps but without a results list: failed reflects only the step that just
     * finished, and the final callback reports "sync-error" or "sync" from it.
     */
    private void runSyncStep(ArrayList<String> steps, SyncCallback callback, boolean failed) {
        int count = steps.size();

        if (count > 0) {
            String step = steps.get(0);


            SyncCallback internalCallback = (success, result) ->
                    onSyncStep(callback, steps, success, result);

            switch (step) {
                case "sync-dealers":
                    syncDealerPages(internalCallback);
                    break;
                case "sync-grower":
                    syncGrowerPages(internalCallback);
                    break;
                default:
                    internalCallback.onResult(true, "no-need");
            }

        } else {
            callback.onResult(!failed, failed ? "sync-error" : "sync");
        }
    }

    /**
     * Continues grower paging from the first stored grower NextLink; onGrowerPageSynced saves each
     * page and calls back here until none remains, then "sync" is reported.
     */
    public void syncGrowerPages(SyncCallback callback) {
        try (Realm r = Realm.getDefaultInstance()) {
            Auth auth = findAuthIn(r);

            if (auth == null) {
                callback.onResult(false, "non-auth");
                return;
            }

            NextLink nextLink = findNextLinkIn(r, NextLink.GROWERS);

            if (nextLink == null) {
                callback.onResult(true, "sync");
                return;
            }

            callback.onResult(true, "progress");

            // The link's filter holds the dealer id, so each grower link pages through one
            // dealer's list.
            String dealerId = nextLink.getFilter();

            api.fetchGrowersPage(dealerId,
                    auth.getBearerToken(),
                    nextLink.next,
                    page -> onGrowerPageSynced(dealerId, callback, page),
                    newErrorListener(callback, null));
        } catch (Exception e){
            callback.onResult(false, "sync-error");
        }
    }

    /**
     * Maps an API error to a status: the listener runs first, HTTP 401 becomes "non-auth", an
     * error whose isCorrect() is true passes its own message through as the status, and anything
     * else becomes "internet-error".
     */
    private static void handleError(ErrorCallback listener, SyncCallback callback, BaseError error) {
        if (listener != null) {
            listener.onError();
        }

        if (error.getCode() == 401) {
            callback.onResult(false, "non-auth");

        } else if (error.isCorrect()) {
            callback.onResult(false, error.getMessage());

        } else {
            callback.onResult(false, "internet-error");
        }
    }

    /**
     * Builds the error handler given to each ApiClient call; every call shown here passes a null
     * listener.
     */
    private ApiClient.ResultCallback<BaseError> newErrorListener(SyncCallback callback,
                                                                 ErrorCallback listener) {
        return (e) -> handleError(listener, callback, e);
    }

    public ArrayList<Tactic> tactics(String growerId) {
        return new ArrayList<>(realm.where(Tactic.class).equalTo("growerId", growerId).findAll());
    }

    public ArrayList<FAQ> faqs() {
        return new ArrayList<>(realm.where(FAQ.class).findAll());
    }

    /**
     * Gated like syncDealers: a missing Auth ends the chain with "non-auth", and FAQs already
     * synced give "no-need" unless refresh is set.
     */
    private void syncFaqs(SyncCallback callback, boolean refresh) {
        try (Realm r = Realm.getDefaultInstance()) {
            Auth auth = findAuthIn(r);

            if (auth == null) {
                callback.onResult(true, "non-auth");
                return;
            }

            SyncStatus status = findSyncStatus(r);

            // no need to sync
            if (status.isSyncedFAQs() && !refresh) {
                callback.onResult(true, "no-need");
            } else {
                callback.onResult(true, "progress");

                String bearerToken = auth.getBearerToken();

                api.fetchFaqs(bearerToken,
                        result -> onFaqResult(callback, result),
                        newErrorListener(callback, null));
            }
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
            callback.onResult(false, "sync-error");
        }
    }

    /**
     * A failed save is logged, and "sync" is still reported.
     */
    private void onFaqResult(SyncCallback callback, FAQResult result) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> saveFaqs(result, tr));
        } catch (Exception e){
            Log.d("TAG", e.getMessage());
        }

        callback.onResult(true, "sync");
    }

    /**
     * A null list leaves the stored FAQs untouched, but the status is still marked as synced.
     */
    private void saveFaqs(FAQResult result, Realm tr) {
        if (result.faqs != null) {
            saveFaqList(tr, result.faqs);
        }

        SyncStatus status = findSyncStatus(tr);

        status.setSyncedFAQs(true);

        tr.insertOrUpdate(status);
    }

    /**
     * Replaces rather than merges: all stored FAQs are deleted before the new ones are inserted.
     */
    private void saveFaqList(Realm tr, ArrayList<FAQResult.FAQ> faqs) {

        tr.delete(FAQ.class);

        for (FAQResult.FAQ faq : faqs) {
            tr.insert(new FAQ(faq.question, faq.answer));
        }
    }

    /**
     * A missing Auth and a missing Profile both report "non-auth" with success true; onStepResult
     * stops the chain on that status whatever the flag says.
     */
    private void syncProfileData(SyncCallback callback, boolean refresh) {
        try (Realm r = Realm.getDefaultInstance()) {
            Auth auth = findAuthIn(r);
            Profile profile = findProfileIn(r);

            if (auth == null || profile == null) {
                callback.onResult(true, "non-auth");
            } else {
                SyncStatus status = findSyncStatus(r);

                if (status.isSyncedProfile() && !refresh) {
                    callback.onResult(true, "no-need");
                } else {
                    callback.onResult(true, "progress");

                    String bearerToken = auth.getBearerToken();

                    api.fetchProfile(bearerToken,
                            result -> onProfileSynced(callback, result),
                            newErrorListener(callback, null));
                }
            }
        } catch (Exception e){
            Log.e("Tag", "Exception", e);
            callback.onResult(false, "sync-error");
        }
    }

    /**
     * There is no catch, so an exception while saving leaves this handler and no status is
     * reported.
     */
    private void onProfileSynced(SyncCallback callback, ProfileResult result) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> saveProfileResult(result, tr));
        }

        callback.onResult(true, "sync");
    }

    /**
     * Unlike login, only the Profile row and the status are refreshed; every other table stays.
     */
    private void saveProfileResult(ProfileResult result, Realm tr) {
        saveProfile(tr, result);

        SyncStatus status = findSyncStatus(tr);

        status.setSyncedProfile(true);
        status.setLastUpdated(Calendar.getInstance().getTime());

        tr.insertOrUpdate(status);
    }

    /**
     * A commitment of zero or fewer units is reported as "sync" with nothing stored or sent.
     * Otherwise the local write and the request both start inside one transaction, and an
     * exception there reports its message as the status.
     */
    public void syncCommitment(String growerId, GrowerBrandCommitment commitment,
                               SyncCallback callback) {
        Auth auth = currentAuth();

        if (auth == null) {
            callback.onResult(false, "non-auth");
            return;
        }

        if (commitment.getCommitmentUnit() <= 0) {
            callback.onResult(true, "sync");
            return;

        }

        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(txr -> syncCommitment(growerId, commitment, callback, txr));
        } catch (Exception e) {
            callback.onResult(false, e.getMessage());
        }
    }

    /**
     * Order matters: the existing commitment is read before the new one is stored, so
     * updatePlanAcreage can subtract the old figures and add the new ones.
     */
    private void syncCommitment(String growerId, GrowerBrandCommitment commitment,
                                SyncCallback callback, Realm tr) {
        Grower grower = findGrowerIn(tr, growerId);
        String brandId = commitment.getBrandId();

        GrowerBrandCommitment oldCommitment =
                findCommitmentIn(tr, growerId, brandId);

        updatePlanAcreage(tr, grower.getDealerId(), brandId, oldCommitment, commitment);

        int addFlag = Grower.getSyncAddCommitmentForBrand(brandId);
        int updateFlag = Grower.getSyncUpdateCommitmentsForBrand(brandId);
        int deleteFlag = Grower.getSyncDeleteCommitmentsForBrand(brandId);

        // A commitment not yet sent (add flag set) stays a create; one already on the server, or
        // one waiting for deletion, becomes an update. For example, with a delete pending the old
        // row is marked removed, so oldCommitment is null, yet isDeleting still makes this an
        // update.
        boolean isAdding = grower.hasSyncFlag(addFlag);
        boolean isDeleting = grower.hasSyncFlag(deleteFlag);
        boolean isUpdate = (oldCommitment != null && !isAdding) || isDeleting;

        grower.setCommittedFlag(true);
        grower.setEditable(true);

        tr.insertOrUpdate(grower);

        tr.insertOrUpdate(commitment);

        // All three brand flags are cleared and exactly one is set, so the grower holds a single
        // pending action for this brand until the server replies.
        grower.clearSyncStatus(addFlag);
        grower.clearSyncStatus(updateFlag);
        grower.clearSyncStatus(deleteFlag);
        grower.addSyncStatus(isUpdate ? updateFlag : addFlag);

        tr.insertOrUpdate(grower);

        // The request starts while the transaction is still open; a success clears the flag
        // through markGrowerSynced, while an error leaves it set for syncPendingGrower to retry
        // during grower sync.
        syncCommitmentApi(tr, grower, commitment, isUpdate, callback);
    }

    /**
     * Returns active commitments only, ordered by brand_id.
     */
    public ArrayList<GrowerBrandCommitment> growerCommitments(String growerId) {
        return new ArrayList<>(
                realm.where(GrowerBrandCommitment.class)
                .equalTo("grower_id", growerId)
                .equalTo("isRemoved", false)
                .sort("brand_id", Sort.ASCENDING)
                .findAll());
    }

    public Profile profile() {
        return realm.where(Profile.class).findFirst();
    }

    public GrowerBrandCommitment findCommitment(String growerId, String brandId) {
        return realm.where(GrowerBrandCommitment.class)
                .equalTo("grower_id", growerId)
                .equalTo("brand_id", brandId)
                .equalTo("isRemoved", false)
                .findFirst();
    }

    /**
     * Searches within the selected dealer and assumes a stored Auth.
     */
    public void fetchGrowerPage(String name, String techId, String city,
                                ApiClient.ResultCallback<BasePage<GrowersResult.Grower>> listener,
                                ApiClient.ResultCallback<BaseError> errorListener) {
        Auth auth = findAuthIn(realm);

        String bearerToken = auth.getBearerToken();
        String dealerId = dealerId();

        api.searchGrowers(bearerToken, dealerId, name, techId, city, listener, errorListener);
    }

    public Grower findGrower(String growerId) {
        return findGrowerIn(realm, growerId);
    }

    public DealerBrand findDealerBrand(String dealerId, String brandId) {
        return realm.where(DealerBrand.class)
                .equalTo("dealer_id", dealerId)
                .equalTo("brand_id", brandId)
                .findFirst();
    }

    public ArrayList<DealerBrand> dealerBrands(String dealerId) {
        return new ArrayList<>(realm.where(DealerBrand.class)
                .equalTo("dealer_id", dealerId)
                .sort("brand_id")
                .findAll());
    }

    /**
     * A linear search over the built-in brands; an unknown id returns null.
     */
    public Brand findBrand(String brandId) {
        for (Brand brand : brands()) {
            if (brand.getBrandId().equals(brandId)) {
                return brand;
            }
        }

        return null;
    }

    /**
     * With no stored status row, this reads from a fresh unsaved SyncStatus.
     */
    public Date lastSyncDate() {
        return findSyncStatus(realm).getLastUpdated();
    }

    /**
     * Sets the dealer that dealerId(), location() and growers() use; nothing happens when logged
     * out.
     */
    public void saveLocation(Location location) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> updateAuthLocation(location, tr));
        } catch (Exception e){
            Log.e("TAG", e.getMessage());
        }
    }

    private void updateAuthLocation(Location location, Realm tr) {
        Auth auth = findAuthIn(tr);

        if (auth == null) { return;
        }

        auth.setSelectedDealer(location.getId());

        tr.insertOrUpdate(auth);
    }

    /**
     * Sends the commitments one after another; the list is consumed as each one finishes.
     */
    public void syncCommitments(String growerId, ArrayList<GrowerBrandCommitment> commitments,
                                SyncCallback callback) {
        Auth auth = currentAuth();

        if (auth == null) {
            callback.onResult(false, "non-auth");
            return;
        }

        syncCommitmentList(growerId, commitments, callback, new ArrayList<>());
    }

    /**
     * Each commitment goes through the public syncCommitment, so its own transaction and the
     * zero-unit shortcut both apply.
     */
    private void syncCommitmentList(String growerId, ArrayList<GrowerBrandCommitment> commitments,
                                    SyncCallback callback, ArrayList<String> statuses) {
        int index = commitments.size();

        if (index > 0) {
            GrowerBrandCommitment commitment = commitments.get(0);

            SyncCallback internalCallback = (success, result) ->
                    onCommitmentStep(callback, commitments, statuses, growerId, success, result);

            syncCommitment(growerId, commitment, internalCallback);
        } else {
            boolean succeed = true;
            boolean networkError = false;

            String finalResult = "sync";

            // Same outcome rule as runSyncSteps: "internet-error" outranks "sync-error", and any
            // other status counts as success.
            for (String status : statuses) {
                switch (status) {
                    case "sync-error":
                        succeed = false;
                        break;
                    case "internet-error":
                        succeed = false;
                        networkError = true;
                        break;
                }
            }

            if (!succeed) {
                if (networkError) {
                    finalResult = "internet-error";

                } else {
                    finalResult = "sync-error";

                }
            }

            callback.onResult(succeed, finalResult);
        }
    }

    /**
     * Assumes an Auth row exists. isUpdate chooses between updateCommitment and createCommitment
     * and is also passed into the request body; the success handler opens a new instance, so only
     * ids are captured.
     */
    public void syncCommitmentApi(Realm r, Grower grower, GrowerBrandCommitment commitment,
                                  Boolean isUpdate, SyncCallback callback) {
        Auth auth = findAuthIn(r);

        String bearerToken = auth.getBearerToken();
        String growerId = grower.getGrowerId();
        String brandId = commitment.getBrandId();

        ApiClient.ResultCallback<BaseResult> internalCallback =
                resultMsg -> onCommitmentSynced(brandId, growerId, callback, resultMsg);
        CreateCommitmentBody body = new CreateCommitmentBody(commitment, isUpdate);
        ApiClient.ResultCallback<BaseError> errorCallback = newErrorListener(callback, null);

        if (isUpdate) {
            api.updateCommitment(bearerToken, growerId, body, internalCallback, errorCallback);
        } else {
            api.createCommitment(bearerToken, growerId, body, internalCallback, errorCallback);
        }

    }

    private void onCommitmentSynced(String brandId, String growerId, SyncCallback callback,
                                    BaseResult resultMsg) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> markGrowerSynced(brandId, growerId, tr));
        } catch (Exception e){
            Log.e("TAG", e.getMessage());
        }

        callback.onResult(true, "sync");
    }

    /**
     * Clears all three flags for the brand, plus SYNCING, in one write, whichever action was sent.
     */
    private void markGrowerSynced(String brandId, String growerId, Realm tr) {
        int addSyncFlag = Grower.getSyncAddCommitmentForBrand(brandId);
        int updateSyncFlag = Grower.getSyncUpdateCommitmentsForBrand(brandId);
        int deleteSyncFlag = Grower.getSyncDeleteCommitmentsForBrand(brandId);
        Grower grower = findGrowerIn(tr, growerId);

        grower.clearSyncStatus(addSyncFlag);
        grower.clearSyncStatus(updateSyncFlag);
        grower.clearSyncStatus(deleteSyncFlag);
        grower.clearSyncStatus(Grower.SYNCING);

        tr.insertOrUpdate(grower);
    }

    /**
     * Removes the grower's commitment for one brand locally and, when it had reached the server,
     * remotely as well.
     */
    public void updateCommitmentAsync(String growerId, String brandId,
                                      SyncCallback callback) {
        if (currentAuth() == null) {
            callback.onResult(false, "non-auth");
            return;
        }

        try (Realm r = Realm.getDefaultInstance()){
            r.executeTransaction(txr -> updateCommitment(growerId, brandId, callback, txr));
        } catch (Exception e){
            callback.onResult(false, e.getMessage());
        }
    }

    /**
     * Plan figures drop the old commitment first; passing null as the new commitment means nothing
     * is added back.
     */
    private void updateCommitment(String growerId, String brandId, SyncCallback callback,
                                  Realm tr) {
        Grower grower = findGrowerIn(tr, growerId);
        GrowerBrandCommitment oldCommitment =
                findCommitmentIn(tr, growerId, brandId);

        updatePlanAcreage(tr, grower.getDealerId(), brandId, oldCommitment, null);

        int addFlag = Grower.getSyncAddCommitmentForBrand(brandId);
        int updateFlag = Grower.getSyncUpdateCommitmentsForBrand(brandId);
        int deleteFlag = Grower.getSyncDeleteCommitmentsForBrand(brandId);

        // A pending add means the server never received this commitment, so the rows are simply
        // deleted and no request is made; the status then depends only on UiHelper.isOnline(), so
        // offline gives (false, "internet-error").
        boolean isAdding = grower.hasSyncFlag(addFlag);

        grower.clearSyncStatus(addFlag);
        grower.clearSyncStatus(updateFlag);
        grower.clearSyncStatus(deleteFlag);

        if (isAdding) {
            // delete if adding new
            tr.where(GrowerBrandCommitment.class)
                    .equalTo("grower_id", growerId)
                    .equalTo("brand_id", brandId)
                    .findAll()
                    .deleteAllFromRealm();

            // Committed stays true while any other brand still has an active commitment.
            grower.setCommittedFlag(!findUnremovedCommitments(tr, growerId).isEmpty());
            tr.insertOrUpdate(grower);

            if (UiHelper.isOnline()) {
                callback.onResult(true, "sync");
            } else {
                callback.onResult(false, "internet-error");
            }
        } else {
            // Otherwise the rows are kept but marked removed and the delete flag is set, so they
            // stay out of active queries until the server confirms and deleteGrowerCommitments
            // removes them.
            tr.where(GrowerBrandCommitment.class)
                    .equalTo("grower_id", growerId)
                    .equalTo("brand_id", brandId)
                    .findAll()
                    .setBoolean("isRemoved", true);
            grower.addSyncStatus(deleteFlag);
            grower.setCommittedFlag(!findUnremovedCommitments(tr, growerId).isEmpty());
            tr.insertOrUpdate(grower);

            deleteDealerBrandCommitments(tr, growerId, brandId, callback);
        }
    }

    /**
     * Assumes a stored Auth; the request names the brand by id for the given grower.
     */
    private void deleteDealerBrandCommitments(Realm tr, String growerId, String brandId,
                                              SyncCallback callback) {
        Auth auth = findAuthIn(tr);
        String bearerToken = auth.getBearerToken();

        api.deleteCommitment(bearerToken, growerId, brandId,
                result -> onCommitmentDeleted(brandId, growerId, callback, result),
                newErrorListener(callback, null));
    }

    /**
     * Local rows are removed only after the server confirms; a failed save is logged, and "sync"
     * is still reported.
     */
    private void onCommitmentDeleted(String brandId, String growerId, SyncCallback callback,
                                     BaseResult result) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> deleteGrowerCommitments(brandId, growerId, tr));
        } catch (Exception e){
            Log.e("TAG", e.getMessage());
        }

        callback.onResult(true, "sync");
    }

    /**
     * Clears the brand's flags and SYNCING, then deletes the brand's rows, removed or not.
     */
    private void deleteGrowerCommitments(String brandId, String growerId, Realm tr) {
        int addSyncFlag = Grower.getSyncAddCommitmentForBrand(brandId);
        int updateSyncFlag = Grower.getSyncUpdateCommitmentsForBrand(brandId);
        int deleteSyncFlag = Grower.getSyncDeleteCommitmentsForBrand(brandId);
        Grower grower = findGrowerIn(tr, growerId);

        grower.clearSyncStatus(addSyncFlag);
        grower.clearSyncStatus(updateSyncFlag);
        grower.clearSyncStatus(deleteSyncFlag);
        grower.clearSyncStatus(Grower.SYNCING);

        tr.where(GrowerBrandCommitment.class)
                .equalTo("grower_id", growerId)
                .equalTo("brand_id", brandId)
                .findAll()
                .deleteAllFromRealm();

        tr.insertOrUpdate(grower);
    }

    /**
     * The whole decision, and the start of any push or fetch, runs inside one transaction on a
     * fresh instance; exceptions from that work are reported as "sync-error".
     */
    private void syncGrowersForLocations(SyncCallback callback, boolean refresh) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(txr -> syncGrowersForLocationsIn(callback, refresh, txr));
        } catch (Exception e) {
            callback.onResult(false, "sync-error");
        }
    }

    private void syncGrowersForLocationsIn(SyncCallback callback, boolean refresh, Realm tr) {
        Auth auth = findAuthIn(tr);

        if (auth == null) {
            callback.onResult(false, "non-auth");
            return;
        }

        ArrayList<String> syncedDealerIds;

        // Without refresh, dealers already listed in SyncStatus are skipped; with refresh, every
        // stored Location is fetched again.
        if (!refresh) {
            SyncStatus status = findSyncStatus(tr);
            syncedDealerIds = new ArrayList<>(status.getSyncedGrowers());
        } else {
            syncedDealerIds = new ArrayList<>();
        }

        ArrayList<String> locations = new ArrayList<>();
        // dealerIds gathers every Location id, fetched or not, and becomes the synced list after a
        // successful run.
        RealmList<String> dealerIds = new RealmList<>();

        for (Location location : locationsIn(tr)) {
            String locationId = location.getId();
            dealerIds.add(locationId);

            // only dealers whose growers are not synced yet
            if (!syncedDealerIds.contains(locationId)) {
                locations.add(locationId);
            }
        }

        // With no Location left to fetch, this reports "no-need" even if growers still hold
        // pending changes.
        if (locations.size() <= 0) {
            callback.onResult(true, "no-need");
            return;
        }

        callback.onResult(true, "progress");

        // a grower with pending local changes is pushed first, then the grower sync starts over
        Grower pendingGrower = tr.where(Grower.class)
                .greaterThan("syncStatus", Grower.SYNCED)
                .lessThan("syncStatus", Grower.SYNCING)
                .findFirst();

        // The query range excludes SYNCED and anything at or above SYNCING. The chosen grower is
        // marked and written in this transaction, and onGrowerStep ignores the push result and
        // re-enters this method, so pending growers are pushed one per pass before any page is
        // fetched.
        if (pendingGrower != null) {
            pendingGrower.addSyncStatus(Grower.SYNCING);
            syncPendingGrower(pendingGrower, tr,
                    (success, result) -> onGrowerStep(callback, refresh, success, result));
            tr.insertOrUpdate(pendingGrower);
            return;
        }

        // Once nothing is pending, each location's growers are fetched in turn, and
        // onGrowersSynced records the outcome.
        syncGrowerPageList((success, result) -> onGrowersSynced(callback, dealerIds, success, result),
                auth.getBearerToken(), locations, refresh);
    }

    /**
     * Fetches the first location's growers; onGrowerPage removes that location and recurses, and
     * an empty list ends with "sync". An API error stops the walk with the mapped status.
     */
    private void syncGrowerPageList(SyncCallback callback, String bearerToken,
                                    ArrayList<String> locations, boolean refresh) {
        int count = locations.size();

        if (count > 0) {
            String locationId = locations.get(0);

            api.fetchGrowers(locationId, bearerToken,
                    page -> onGrowerPage(locationId, refresh, locations, callback, bearerToken,
                            page),
                    newErrorListener(callback, null));
        } else {
            callback.onResult(true, "sync");
        }
    }

    /**
     * resetSynced applies only to the first location; the recursive call passes false because a
     * reset deletes synced growers of all dealers and would erase the pages saved just before.
     */
    private void onGrowerPage(String locationId, boolean resetSynced,
                              ArrayList<String> locations, SyncCallback callback,
                              String bearerToken, BasePage<GrowersResult.Grower> page) {
        saveGrowersAsync(page.getData(), locationId, resetSynced);

        locations.remove(0);

        syncGrowerPageList(callback, bearerToken, locations, false);
    }

    /**
     * "progress" is passed on without advancing. "non-auth" ends the chain at once and drops the
     * remaining steps. Any other status, success or not, is recorded and the next step starts.
     */
    private void onStepResult(SyncCallback callback, ArrayList<String> steps,
                              ArrayList<String> results, boolean refresh,
                              boolean success, String result) {
        if (result.equals("progress") ) {
            callback.onResult(true, "progress");

        } else if (result.equals("non-auth")) {
            callback.onResult(false, "non-auth");

        } else {
            steps.remove(0);
            results.add(result);

            runSyncSteps(steps, callback, refresh, results);
        }
    }

    /**
     * Works like onStepResult, except that instead of recording results it passes on only whether
     * this step returned "sync-error".
     */
    private void onSyncStep(SyncCallback callback, ArrayList<String> steps, boolean success,
                            String result) {
        if (result.equals("progress") ) {
            callback.onResult(true, "progress");

        } else if (result.equals("non-auth")) {
            callback.onResult(false, "non-auth");

        } else {
            steps.remove(0);

            runSyncStep(steps, callback, result.equals("sync-error"));
        }
    }

    /**
     * success and result are ignored: every push outcome leads back into a fresh pass.
     */
    private void onGrowerStep(SyncCallback callback, boolean resetSynced, boolean success,
                              String result) {
        syncGrowersForLocations(callback, resetSynced);
    }

    /**
     * "non-auth" stops the list; other statuses, server messages included, are recorded and the
     * next commitment is sent.
     */
    private void onCommitmentStep(SyncCallback callback, ArrayList<GrowerBrandCommitment> commitments,
                                  ArrayList<String> statuses, String growerId,
                                  boolean success, String result) {
        if (result.equals("non-auth")) {
            callback.onResult(false, "non-auth");
            return;
        }

        commitments.remove(0);
        statuses.add(result);

        syncCommitmentList(growerId, commitments, callback, statuses);
    }

    /**
     * Auth is removed first, inside the open transaction if there is one. clearTablesExceptAuth then
     * clears the remaining tables in its own transaction.
     */
    public static void logout() {
        // Static, so it opens its own instance and works without a SyncManager.
        try (Realm r = Realm.getDefaultInstance()) {
            if (r.isInTransaction()) {
                Auth auth = r.where(Auth.class).findFirst();
                if (auth != null) {
                    auth.deleteFromRealm();
                }
            } else {
                r.executeTransaction(tr -> deleteAuth(r, tr));
            }
            clearTablesExceptAuth(r);
        }
    }

    /**
     * Only r is used; it is the same instance that executeTransaction passes as tr.
     */
    private static void deleteAuth(Realm r, Realm tr) {
        Auth auth = r.where(Auth.class).findFirst();

        if (auth != null) {
            auth.deleteFromRealm();
        }
    }

    /**
     * Logged in means a stored Auth with a non-null token; the instance is closed before the
     * method returns.
     */
    public static boolean isLoggedIn() {
        try (Realm r = Realm.getDefaultInstance()) {
            Auth auth = r.where(Auth.class).findFirst();

            if (auth != null && auth.getBearerToken() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Closes the instance's realm, and does nothing for null.
     */
    public static void closeInstance(SyncManager instance) {
        if (instance != null) {
            instance.closeRealm();
        }
    }

    /**
     * Builds a new list of the three built-in brands on each call; it is not read from storage.
     */
    public ArrayList<Brand> brands() {
        return new ArrayList<>(
                Arrays.asList(
                        Brand.createDekalb(),
                        Brand.createAsgrow(),
                        Brand.createDeltapine()
                ));
    }

    /**
     * Keeps the dealer's brand_id order and drops DealerBrand rows whose id matches none of the
     * built-in brands.
     */
    public ArrayList<Brand> brandsForDealer(String dealerId) {
        ArrayList<Brand> dealerBrands = new ArrayList<>();

        ArrayList<DealerBrand> dbs = dealerBrands(dealerId);
        for (DealerBrand db : dbs) {
            Brand brand = findBrand(db.getBrandId());
            if (brand != null) {
                dealerBrands.add(brand);
            }
        }

        return dealerBrands;
    }

    /**
     * Records paging state for a type and an optional filter; grower links use the dealer id as
     * the filter.
     */
    public static void updateNextLinkMeta(int type, String filter, int count, BasePage.Meta meta) {
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(tr -> saveNextLink(filter, r, type, meta, count, tr));
        }
    }

    /**
     * Replaces the link for this type and filter: the old row's saved count is carried over and
     * the row deleted, and a new row is written only while pages remain. For example, current_page
     * 2 of last_page 4 with count 25 and 25 saved before stores a link for page 3 with a running
     * total of 50; on page 4 no link is written, which ends the paging loop.
     */
    private static void saveNextLink(String filter, Realm r, int type, BasePage.Meta meta,
                                     int count, Realm tr) {

        NextLink nextLink;
        int itemCount = 0;

        if (filter != null) {
            nextLink = r.where(NextLink.class).equalTo("type", type)
                    .equalTo("filter", filter)
                    .findFirst();
        } else {
            nextLink = r.where(NextLink.class).equalTo("type", type)
                    .findFirst();
        }

        if (nextLink != null) {
            itemCount = nextLink.saved;
            nextLink.deleteFromRealm();
        }

        if (meta.current_page < meta.last_page) {
            // Include page meta
            r.insert(new NextLink(type, filter, meta.total, itemCount + count, meta.current_page + 1));
        }
    }

    /**
     * Returns the percentage of items saved across all links of the type, truncated: links with 50
     * of 200 and 30 of 100 give 80/300, reported as 26. No links, or a zero total, give 100; an
     * exception gives 0.
     */
    public static int getNextLinkProgress(int type) {
        try (Realm r = Realm.getDefaultInstance()) {
            int totalCount = 0;
            int itemCount = 0;

            ArrayList<NextLink> nextLinks = new ArrayList<>(
                    r.where(NextLink.class)
                    .equalTo("type", type)
                    .findAll());

            for (NextLink nextLink : nextLinks){
                if (nextLink != null) {
                    itemCount += nextLink.saved;
                    totalCount += nextLink.count;
                }
            }

            if (totalCount <= 0) {
                return 100;
            }

            return (int) (((double) itemCount / (double) totalCount) * 100);
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }

        return 0;
    }

    /**
     * True while any paging link of any type remains.
     */
    public static boolean hasNextLink() {
        try (Realm r = Realm.getDefaultInstance()) {
            return r.where(NextLink.class)
                    .findFirst() != null;
        } catch (Exception e){
            Log.e("Tag", "Exception", e);
        }
        return false;
    }

    /**
     * Only a NullPointerException falls back to the default; a NumberFormatException or any other
     * error still propagates.
     */
    private static <T> T orDefault(ValueSupplier<T> supplier, T defaultValue) {
        try {
            return supplier.get();

        } catch (NullPointerException e) {
            return defaultValue;
        }
    }

    /**
     * Lambda type for the accessors wrapped by orDefault.
     */
    private interface ValueSupplier<T> {
        T get();
    }

    /**
     * The accessors from here on dereference nested response objects and are wrapped in orDefault,
     * which turns a missing parent object into the default value.
     */
    private static String districtIdOf(ProfileResult result) {
        return result.user.district_id;
    }

    private static String teamIdOf(ProfileResult result) {
        return result.user.team_id;
    }

    /**
     * A preference value above zero counts as having the unit incentive.
     */
    private static Boolean hasUnitIncentive(DealersResult.DealerBrand brand) {
        return brand.preferences.has_unit_incentive > 0;
    }

    private static String teamIdOfBrand(DealersResult.DealerBrand brand) {
        return brand.preferences.team_id;
    }

    private static String postalCodeOf(DealersResult.Dealer dealer) {
        return dealer.address.postal;
    }

    private static String cityOfDealer(DealersResult.Dealer dealer) {
        return dealer.address.city;
    }

    private static String stateOfDealer(DealersResult.Dealer dealer) {
        return dealer.address.state;
    }

    private static String countryOfDealer(DealersResult.Dealer dealer) {
        return dealer.address.country;
    }

    private static String cityOfGrower(GrowersResult.Grower grower) {
        return grower.address.city;
    }

    private static String stateOfGrower(GrowersResult.Grower grower) {
        return grower.address.state;
    }

    private static String countryOfGrower(GrowersResult.Grower grower) {
        return grower.address.country;
    }

    private static String postalCodeOfGrower(GrowersResult.Grower grower) {
        return grower.address.postal;
    }

    private static String currentYearOf(ProfileResult result) {
        return result.user.program.currentYear;
    }

    private static String previousYearOf(ProfileResult result) {
        return result.user.program.previousYear;
    }

    /**
     * The plan accessors strip commas before parsing, so "1,250.5" becomes 1250.5.
     */
    private static Float assignedVolumeOf(GrowersResult.Plan plan) {
        return Float.parseFloat(plan.assigned_volume.replace(",", ""));
    }

    private static Float assignedRateOf(GrowersResult.Plan plan) {
        return Float.parseFloat(plan.assigned_rate_per_unit.replace(",", ""));
    }

    private static Float assignedIncentiveOf(GrowersResult.Plan plan) {
        return Float.parseFloat(plan.assigned_incentive.replace(",", ""));
    }

    private static Float assignedAcreageOf(GrowersResult.Plan plan) {
        return Float.parseFloat(plan.assigned_acreage.replace(",", ""));
    }

    private static Float previousYearVolumeOf(GrowersResult.Plan plan) {
        return Float.parseFloat(plan.previous_year_volume.replace(",", ""));
    }

    private static Float previousYearRateOf(GrowersResult.Plan plan) {
        return Float.parseFloat(plan.previous_year_rate_per_unit.replace(",", ""));
    }

    private static Float previousYearIncentiveOf(GrowersResult.Plan plan) {
        return Float.parseFloat(plan.previous_year_incentive.replace(",", ""));
    }

    private static Float previousYearAcreageOf(GrowersResult.Plan plan) {
        return Float.parseFloat(plan.previous_year_acreage.replace(",", ""));
    }

    /**
     * Keeps the dealer plan's actual figures in line with local commitment edits. Rate times
     * volume gives the total incentive; the old commitment's incentive and units are taken out,
     * the new one's put in, and the rate is recomputed as total over volume. For example, rate 2.0
     * and volume 100 give 200; removing 40 over 10 units and adding 75 over 15 leaves 235 over
     * 105, a rate of about 2.24.
     */
    private void updatePlanAcreage(Realm tr, String dealerId, String brandId,
                                   GrowerBrandCommitment oldCommitment,
                                   GrowerBrandCommitment newCommitment) {
        // the commitment has been removed as newCommitment is null
        // or the commitment has changed

        DealerPlan dealerPlan = findDealerPlanIn(tr, dealerId, brandId);

        // With no plan for this dealer and brand, nothing is adjusted.
        if (dealerPlan == null) {
            return;
        }

        float unit = dealerPlan.getActualRatePerUnit() * dealerPlan.getActualVolume();
        float acreage = dealerPlan.getActualVolume();

        if (oldCommitment != null) {
            // take out the old commitment
            unit -= oldCommitment.getIncentiveCrop();
            acreage -= oldCommitment.getCommitmentUnit();
        }
        if (newCommitment != null) {
            if (dealerPlan.getBrandId().equals(newCommitment.getBrandId())) {
                // add the new commitment
                unit += newCommitment.getIncentiveCrop();
                acreage += newCommitment.getCommitmentUnit();
            }
        }

        float newAvgRate = 0f;

        // A volume of zero or less stores a rate of 0 instead of dividing.
        if (acreage > 0 ) {
            newAvgRate = unit / acreage;
        }

        dealerPlan.updateActualVolume(acreage);
        dealerPlan.updateActualRatePerUnit(newAvgRate);

        tr.insertOrUpdate(dealerPlan);
    }

    /**
     * Optional hook that handleError runs before mapping an error.
     */
    interface ErrorCallback {
        void onError();
    }

    /**
     * msg carries the status string or a server error message; success is not always false for
     * "non-auth", since syncDealers, syncFaqs and syncProfileData report it with true.
     */
    public interface SyncCallback {
        void onResult(boolean success, String msg);
    }
}
