/*
 * Sends each of the app's server requests through one Api object and delivers the outcome to a
 * pair of callbacks. Every public method builds its request from the Api, sometimes wrapping a
 * request body, and hands it to run. run subscribes on the io scheduler and observes on the
 * Android main thread. Failures are turned into a BaseError by toError before the error callback
 * sees them. Dealer and grower page requests pass through withNextLink, which stores paging
 * metadata through SyncManager before the page reaches its listener; searches are not wrapped, so
 * they leave that stored metadata untouched.
 */
package app.sync;

import com.jalnenor.highflyer.models.Api;
import com.jalnenor.highflyer.models.Server;
import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.BasePage;
import com.jalnenor.highflyer.models.pojo.BaseResult;
import com.jalnenor.highflyer.models.pojo.body.AddGrowerBody;
import com.jalnenor.highflyer.models.pojo.body.AddUserBody;
import com.jalnenor.highflyer.models.pojo.body.AuthBody;
import com.jalnenor.highflyer.models.pojo.body.CheckUpdateBody;
import com.jalnenor.highflyer.models.pojo.body.ContactUsBody;
import com.jalnenor.highflyer.models.pojo.body.CreateCommitmentBody;
import com.jalnenor.highflyer.models.pojo.body.CreateGrowerBody;
import com.jalnenor.highflyer.models.pojo.body.EditUserBody;
import com.jalnenor.highflyer.models.pojo.body.ProfileBody;
import com.jalnenor.highflyer.models.pojo.body.RestorePasswordBody;
import com.jalnenor.highflyer.models.pojo.body.RestoreSendCodeBody;
import com.jalnenor.highflyer.models.pojo.body.SignUpBody;
import com.jalnenor.highflyer.models.pojo.result.AddGrowerResult;
import com.jalnenor.highflyer.models.pojo.result.AuthResult;
import com.jalnenor.highflyer.models.pojo.result.CheckUpdateResult;
import com.jalnenor.highflyer.models.pojo.result.CreateCommitmentResult;
import com.jalnenor.highflyer.models.pojo.result.DealersResult;
import com.jalnenor.highflyer.models.pojo.result.FAQResult;
import com.jalnenor.highflyer.models.pojo.result.GrowersResult;
import com.jalnenor.highflyer.models.pojo.result.ProfileResult;
import com.jalnenor.highflyer.models.realm.NextLink;

import retrofit2.HttpException;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Makes the app's requests through Server's Api. Each request runs off the main thread and its
 * result, or its error as a BaseError, comes back on the main thread.
 */
public class ApiClient {

    /**
     * Used for both outcomes of a request: once with the result type, and once with BaseError for
     * the error side.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }

    /**
     * Built when the ApiClient is constructed, from a new Server, so every ApiClient holds its own
     * Api; both constructors rely on this initializer alone.
     */
    private final Api api = new Server().getApi();

    public ApiClient() {
    }

    /**
     * owner is the screen that makes the requests; results reach it on the main thread.
     */
    public ApiClient(Object owner) {
    }

    /**
     * Subscribes at once, so the request starts as soon as a public method is called and there is
     * no separate start step. The work runs on the io scheduler and both callbacks run on the main
     * thread, so they may touch views. Each emitted item goes to listener; a failure goes through
     * toError, and the error callback gets the resulting BaseError.
     */
    private <T> void run(Observable<T> request, ResultCallback<T> listener, ResultCallback<BaseError> errorListener) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onResult, e -> errorListener.onResult(toError(e)));
    }

    /**
     * A Completable emits no item, so toObservable alone would never call listener; defaultIfEmpty
     * turns successful completion into one new BaseResult, while an error still reaches
     * errorListener through the Observable overload.
     */
    private void run(Completable request, ResultCallback<BaseResult> listener, ResultCallback<BaseError> errorListener) {
        run(request.<BaseResult>toObservable().defaultIfEmpty(new BaseResult()), listener, errorListener);
    }

    /**
     * An HttpException is wrapped whole so BaseError can read the reply from it; every other
     * Throwable, such as a timeout or a failure while parsing, becomes the same BaseError with the
     * message "No connection".
     */
    private static BaseError toError(Throwable e) {
        if (e instanceof HttpException) {
            return new BaseError((HttpException) e);
        }
        return new BaseError("error", "No connection", false);
    }

    /**
     * Records the page's link before it is handed on, so that the next page can be loaded.
     */
    private static <P extends BasePage<?>> Observable<P> withNextLink(Observable<P> page, int type, String filter) {
        // doOnNext runs before the item is passed downstream, so the metadata is stored before the
        // listener sees the page. The count sent is the size of the page's data, or 0 when the
        // data is null; for example, a page of 20 growers records 20 with its meta under the given
        // type and filter.
        return page.doOnNext(p -> SyncManager.updateNextLinkMeta(type, filter,
                p.getData() == null ? 0 : p.getData().size(), p.meta));
    }

    public void authenticate(String email, String password, ResultCallback<AuthResult> listener,
                             ResultCallback<BaseError> errorListener) {
        run(api.authenticate(new AuthBody(email, password)), listener, errorListener);
    }

    public void fetchProfile(String token, ResultCallback<ProfileResult> listener,
                             ResultCallback<BaseError> errorListener) {
        run(api.getProfile(token), listener, errorListener);
    }

    public void fetchDealers(String token, String districtId, String teamId,
                             ResultCallback<DealersResult> listener, ResultCallback<BaseError> errorListener) {
        // Recorded under NextLink.DEALERS with a null filter, the same key that fetchDealersPage
        // uses.
        run(withNextLink(api.getDealers(token, districtId, teamId), NextLink.DEALERS, null),
                listener, errorListener);
    }

    public void fetchDealersPage(String token, String districtId, String teamId, int page,
                                 ResultCallback<DealersResult> listener, ResultCallback<BaseError> errorListener) {
        run(withNextLink(api.getDealersPage(token, districtId, teamId, page), NextLink.DEALERS, null),
                listener, errorListener);
    }

    public void fetchGrowers(String dealerId, String token, ResultCallback<BasePage<GrowersResult.Grower>> listener,
                             ResultCallback<BaseError> errorListener) {
        // Recorded under NextLink.GROWERS with the dealerId as filter, so each dealer's paging is
        // stored under its own key. listener::onResult adapts the page callback to the request's
        // own element type.
        run(withNextLink(api.getGrowers(token, dealerId), NextLink.GROWERS, dealerId),
                listener::onResult, errorListener);
    }

    public void fetchGrowersPage(String dealerId, String token, int page,
                                 ResultCallback<BasePage<GrowersResult.Grower>> listener,
                                 ResultCallback<BaseError> errorListener) {
        // Uses the same type and filter as fetchGrowers, so both record under one key.
        run(withNextLink(api.getGrowersPage(token, dealerId, page), NextLink.GROWERS, dealerId),
                listener::onResult, errorListener);
    }

    public void searchGrowers(String token, String dealerId, String name, String techId, String city,
                              ResultCallback<BasePage<GrowersResult.Grower>> listener,
                              ResultCallback<BaseError> errorListener) {
        // Not passed through withNextLink, so a search does not change the paging metadata; 50 is
        // sent as the request's last argument.
        run(api.searchGrowers(token, dealerId, name, techId, city, 50), listener::onResult, errorListener);
    }

    public void addGrower(String token, String dealerId, AddGrowerBody body,
                          ResultCallback<AddGrowerResult> listener, ResultCallback<BaseError> errorListener) {
        run(api.addGrower(token, dealerId, body), listener, errorListener);
    }

    public void updateGrower(String token, String growerId, CreateGrowerBody body,
                             ResultCallback<CreateCommitmentResult> listener, ResultCallback<BaseError> errorListener) {
        run(api.updateGrower(token, growerId, body), listener, errorListener);
    }

    public void createCommitment(String token, String growerId, CreateCommitmentBody body,
                                 ResultCallback<BaseResult> listener, ResultCallback<BaseError> errorListener) {
        run(api.createCommitment(token, growerId, body), listener, errorListener);
    }

    public void updateCommitment(String token, String growerId, CreateCommitmentBody body,
                                 ResultCallback<BaseResult> listener, ResultCallback<BaseError> errorListener) {
        run(api.updateCommitment(token, growerId, body), listener, errorListener);
    }

    public void deleteCommitment(String token, String growerId, String brandId,
                                 ResultCallback<BaseResult> listener, ResultCallback<BaseError> errorListener) {
        run(api.deleteCommitment(token, growerId, brandId), listener, errorListener);
    }

    public void updateSyncDate(String token, ResultCallback<BaseResult> listener,
                               ResultCallback<BaseError> errorListener) {
        run(api.syncAccounts(token), listener, errorListener);
    }

    public void fetchFaqs(String token, ResultCallback<FAQResult> listener, ResultCallback<BaseError> errorListener) {
        run(api.getFaqs(token), listener, errorListener);
    }

    public void submitContactUs(String token, String name, String email, String phone, String message,
                                ResultCallback<BaseResult> listener, ResultCallback<BaseError> errorListener) {
        run(api.contactUs(token, new ContactUsBody(name, email, phone, message)), listener, errorListener);
    }

    /**
     * Asks the server for the latest app version on this platform.
     */
    public void checkForUpdate(String platform, ResultCallback<CheckUpdateResult> listener,
                               ResultCallback<BaseError> errorListener) {
        // Sends only the platform in the body and needs no token.
        run(api.checkForUpdate(new CheckUpdateBody(platform)), listener, errorListener);
    }

    public void createAccount(String securityCode, String password, String firstName, String lastName,
                              String email, ResultCallback<BaseResult> listener,
                              ResultCallback<BaseError> errorListener) {
        // Takes no token; the security code travels in the SignUpBody with the new user's fields.
        run(api.signUp(new SignUpBody(securityCode, password, firstName, lastName, email)), listener,
                errorListener);
    }

    /**
     * Signs in a dealer user who has just signed up.
     */
    public void registerDealer(String email, String password, ResultCallback<AuthResult> listener,
                               ResultCallback<BaseError> errorListener) {
        // Makes no request of its own: it posts the same AuthBody as authenticate and reports the
        // same AuthResult.
        authenticate(email, password, listener, errorListener);
    }

    public void requestPasswordReset(String email, ResultCallback<BaseResult> listener,
                                     ResultCallback<BaseError> errorListener) {
        // Neither password-reset request carries a token; the reset itself sends the code, email
        // and new password together.
        run(api.sendPasswordResetLink(new RestoreSendCodeBody(email)), listener, errorListener);
    }

    public void resetPassword(String code, String email, String password, ResultCallback<BaseResult> listener,
                              ResultCallback<BaseError> errorListener) {
        run(api.resetPassword(new RestorePasswordBody(code, email, password)), listener, errorListener);
    }

    public void editUser(String token, String userId, String firstName, String lastName, String email,
                         String type, boolean canViewAnalytics, ResultCallback<ProfileResult> listener,
                         ResultCallback<BaseError> errorListener) {
        // canViewAnalytics goes into the EditUserBody unchanged, whereas AddUserActivity sends the
        // negation of its hide checkbox.
        run(api.editUser(token, userId, new EditUserBody(firstName, lastName, email, type, canViewAnalytics)),
                listener, errorListener);
    }

    public void inviteUser(String token, String dealerId, AddUserBody body, ResultCallback<BaseResult> listener,
                           ResultCallback<BaseError> errorListener) {
        run(api.inviteUser(token, dealerId, body), listener, errorListener);
    }

    public void updateProfile(String token, String userId, ProfileBody body, ResultCallback<ProfileResult> listener,
                              ResultCallback<BaseError> errorListener) {
        run(api.updateProfile(token, userId, body), listener, errorListener);
    }
}
