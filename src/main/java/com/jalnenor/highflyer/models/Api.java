package com.jalnenor.highflyer.models;

import a7.a_2;
import a7.b_2;
import a7.f_2;
import a7.i_2;
import a7.o_2;
import a7.p_2;
import a7.s_2;
import a7.t_2;

import b7.d_2;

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
     * Name of the header that every token argument is sent in.
     */
    String auth = "Authorization";

    /**
     * Each filter is sent as its own query parameter, and limit caps the result count.
     */
    @f_2("/dealers/{dealer_id}/growers/search")
    d_2<GrowersResult> searchGrowers(
            @i_2(auth) String token,
            @s_2("dealer_id") String dealerId,
            @t_2("filter[account_name]") String name,
            @t_2("filter[tech_id]") String techId,
            @t_2("filter[address]") String address,
            @t_2("limit") int limit);

    @f_2("/accounts/personal-profile/")
    d_2<ProfileResult> getProfile(@i_2(auth) String token);

    /**
     * brand_id picks which of the grower's commitments to remove.
     */
    @b_2("/growers/{grower}/commitment")
    b7.b_2 deleteCommitment(
            @i_2(auth) String token,
            @s_2("grower") String id,
            @t_2("brand_id") String brandId);

    /**
     * limit=50 and include=users are fixed in the path; the filters are appended to them.
     * getDealersPage adds only a page number.
     */
    @f_2("/dealers/?limit=50&include=users")
    d_2<DealersResult> getDealers(
            @i_2(auth) String token,
            @t_2("filter[district_id]") String districtId,
            @t_2("filter[team_id]") String teamId);

    @o_2("/dealers/{dealer_id}/growers/")
    d_2<AddGrowerResult> addGrower(
            @i_2(auth) String token,
            @s_2("dealer_id") String id,
            @a_2 AddGrowerBody addGrowerBody);

    @o_2("/accounts/sync/")
    b7.b_2 syncAccounts(@i_2(auth) String token);

    /**
     * Same path as editUser; the two differ only in the body they send.
     */
    @p_2("/users/{user}/")
    d_2<ProfileResult> updateProfile(
            @i_2(auth) String token,
            @s_2("user") String id,
            @a_2 ProfileBody profileBody);

    /**
     * Same fixed query as getGrowersPage, without a page number.
     */
    @f_2("/growers/?limit=50&include=commitments,tactics")
    d_2<GrowersResult> getGrowers(
            @i_2(auth) String token,
            @t_2("filter[dealer_id]") String dealerId);

    @p_2("/growers/{grower}/")
    d_2<CreateCommitmentResult> updateGrower(
            @i_2(auth) String token,
            @s_2("grower") String id,
            @a_2 CreateGrowerBody body);

    /**
     * No token parameter, so this can be called before sign-in, like resetPassword, signUp,
     * authenticate and sendPasswordResetLink.
     */
    @o_2("/system/check-for-update/")
    d_2<CheckUpdateResult> checkForUpdate(@a_2 CheckUpdateBody body);

    /**
     * createCommitment and updateCommitment share this path and body and differ only in the
     * request annotation.
     */
    @o_2("/growers/{grower}/commitment")
    b7.b_2 createCommitment(
            @i_2(auth) String token,
            @s_2("grower") String growerId,
            @a_2 CreateCommitmentBody commitmentBody);

    @o_2("/accounts/reset-password/")
    d_2<BaseResult> resetPassword(@a_2 RestorePasswordBody body);

    @o_2("/dealers/{dealer}/users/invite/")
    d_2<BaseResult> inviteUser(
            @i_2(auth) String token,
            @s_2("dealer") String id,
            @a_2 AddUserBody addUserBody);

    @p_2("/users/{user}/")
    d_2<ProfileResult> editUser(
            @i_2(auth) String token,
            @s_2("user") String id,
            @a_2 EditUserBody editUserBody);

    @o_2("/contact/")
    d_2<BaseResult> contactUs(
            @i_2(auth) String token,
            @a_2 ContactUsBody body);

    @p_2("/growers/{grower}/commitment")
    b7.b_2 updateCommitment(
            @i_2(auth) String token,
            @s_2("grower") String id,
            @a_2 CreateCommitmentBody commitmentBody);

    @f_2("/dealers/?limit=50&include=users")
    d_2<DealersResult> getDealersPage(
            @i_2(auth) String token,
            @t_2("filter[district_id]") String districtId,
            @t_2("filter[team_id]") String teamId,
            @t_2("page") int page);

    @f_2("/growers/?limit=50&include=commitments,tactics")
    d_2<GrowersResult> getGrowersPage(
            @i_2(auth) String token,
            @t_2("filter[dealer_id]") String dealerId,
            @t_2("page") int page);

    @f_2("/faqs/")
    d_2<FAQResult> getFaqs(@i_2(auth) String token);

    @o_2("/accounts/sign-up/")
    d_2<BaseResult> signUp(@a_2 SignUpBody body);

    @o_2("/accounts/base-auth-token/")
    d_2<AuthResult> authenticate(@a_2 AuthBody loginBody);

    @o_2("/accounts/send-password-reset-link/")
    d_2<BaseResult> sendPasswordResetLink(@a_2 RestoreSendCodeBody body);
}
