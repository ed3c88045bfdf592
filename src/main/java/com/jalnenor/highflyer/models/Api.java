/*
 * Declares the backend REST endpoints as a Retrofit interface, which Server.getApi turns into a
 * client. Each method maps to one HTTP verb and path. Authenticated calls take the token as the
 * Authorization header, while sign-up, login, both password-reset calls and the update check send
 * none. Calls whose JSON reply is used return RxJava 1 Observables, and those whose reply is not
 * read return Completable; nothing is sent until the caller subscribes. Bodies and results are
 * Gson-mapped objects.
 */
package com.jalnenor.highflyer.models;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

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

public interface Api {
    /**
     * Header name shared by every authenticated call; callers pass the complete header value.
     */
    String auth = "Authorization";

    /**
     * Retrofit leaves out query parameters whose value is null, so any of the three filters can be
     * skipped. The limit is an int and is always sent.
     */
    @GET("/dealers/{dealer_id}/growers/search")
    Observable<GrowersResult> searchGrowers(
            @Header(auth) String token,
            @Path("dealer_id") String dealerId,
            @Query("filter[account_name]") String name,
            @Query("filter[tech_id]") String techId,
            @Query("filter[address]") String address,
            @Query("limit") int limit);

    @GET("/accounts/personal-profile/")
    Observable<ProfileResult> getProfile(@Header(auth) String token);

    @DELETE("/growers/{grower}/commitment")
    rx.Completable deleteCommitment(
            @Header(auth) String token,
            @Path("grower") String id,
            @Query("brand_id") String brandId);

    /**
     * The fixed limit and include stay in the path, and Retrofit appends the filter parameters
     * after them.
     */
    @GET("/dealers/?limit=50&include=users")
    Observable<DealersResult> getDealers(
            @Header(auth) String token,
            @Query("filter[district_id]") String districtId,
            @Query("filter[team_id]") String teamId);

    @POST("/dealers/{dealer_id}/growers/")
    Observable<AddGrowerResult> addGrower(
            @Header(auth) String token,
            @Path("dealer_id") String id,
            @Body AddGrowerBody addGrowerBody);

    @POST("/accounts/sync/")
    rx.Completable syncAccounts(@Header(auth) String token);

    /**
     * Same verb and path as editUser; the two differ only in body type.
     */
    @PUT("/users/{user}/")
    Observable<ProfileResult> updateProfile(
            @Header(auth) String token,
            @Path("user") String id,
            @Body ProfileBody profileBody);

    @GET("/growers/?limit=50&include=commitments,tactics")
    Observable<GrowersResult> getGrowers(
            @Header(auth) String token,
            @Query("filter[dealer_id]") String dealerId);

    @PUT("/growers/{grower}/")
    Observable<CreateCommitmentResult> updateGrower(
            @Header(auth) String token,
            @Path("grower") String id,
            @Body CreateGrowerBody body);

    /**
     * Sent without a token, so it can run before login.
     */
    @POST("/system/check-for-update/")
    Observable<CheckUpdateResult> checkForUpdate(@Body CheckUpdateBody body);

    @POST("/growers/{grower}/commitment")
    rx.Completable createCommitment(
            @Header(auth) String token,
            @Path("grower") String growerId,
            @Body CreateCommitmentBody commitmentBody);

    @POST("/accounts/reset-password/")
    Observable<BaseResult> resetPassword(@Body RestorePasswordBody body);

    @POST("/dealers/{dealer}/users/invite/")
    Observable<BaseResult> inviteUser(
            @Header(auth) String token,
            @Path("dealer") String id,
            @Body AddUserBody addUserBody);

    @PUT("/users/{user}/")
    Observable<ProfileResult> editUser(
            @Header(auth) String token,
            @Path("user") String id,
            @Body EditUserBody editUserBody);

    @POST("/contact/")
    Observable<BaseResult> contactUs(
            @Header(auth) String token,
            @Body ContactUsBody body);

    @PUT("/growers/{grower}/commitment")
    rx.Completable updateCommitment(
            @Header(auth) String token,
            @Path("grower") String id,
            @Body CreateCommitmentBody commitmentBody);

    /**
     * Same query as getDealers plus a page number, for results beyond the first 50.
     */
    @GET("/dealers/?limit=50&include=users")
    Observable<DealersResult> getDealersPage(
            @Header(auth) String token,
            @Query("filter[district_id]") String districtId,
            @Query("filter[team_id]") String teamId,
            @Query("page") int page);

    /**
     * Same query as getGrowers plus a page number, for results beyond the first 50.
     */
    @GET("/growers/?limit=50&include=commitments,tactics")
    Observable<GrowersResult> getGrowersPage(
            @Header(auth) String token,
            @Query("filter[dealer_id]") String dealerId,
            @Query("page") int page);

    @GET("/faqs/")
    Observable<FAQResult> getFaqs(@Header(auth) String token);

    @POST("/accounts/sign-up/")
    Observable<BaseResult> signUp(@Body SignUpBody body);

    /**
     * Exchanges credentials for an AuthResult. Like the other calls here that have no
     * Authorization parameter, it needs no token.
     */
    @POST("/accounts/base-auth-token/")
    Observable<AuthResult> authenticate(@Body AuthBody loginBody);

    @POST("/accounts/send-password-reset-link/")
    Observable<BaseResult> sendPasswordResetLink(@Body RestoreSendCodeBody body);
}
