/*
 * Holds the signed-in user's session data as a Realm object: an access token, user id, role,
 * email, a selected dealer id and a sync date string. The constructors fill fields through the
 * setters and fix the primary key at 0. The getters read back through the realmGet$ accessors,
 * which a Realm-managed instance provides in place of the plain field reads defined here.
 * getBearerToken turns the stored token into an Authorization header value.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jalnenor_highflyer_models_realm_AuthRealmProxyInterface;

public class Auth extends RealmObject implements com_jalnenor_highflyer_models_realm_AuthRealmProxyInterface
{
    @Override
    public String realmGet$sync_date()
    {
        return sync_date;
    }

    @Override
    public String realmGet$user_id()
    {
        return user_id;
    }

    private String token;
    private String user_id;
    private String user_role;
    /**
     * Primary key; both constructors set it to 0, so every Auth built here shares that key value.
     */
    @PrimaryKey
    private int     key;
    private String  email;

    private String sync_date;


    public String getEmail()
    {
        return realmGet$email();
    }

    public String getSelectedDealerID()
    {
        return realmGet$selectedDealerID();
    }

    /**
     * Prefixes the raw token with "Bearer " for an HTTP Authorization header: a token "abc" gives
     * "Bearer abc", and a null token gives "Bearer null" through Java string concatenation.
     */
    public String getBearerToken()
    {
        return "Bearer " + realmGet$token();
    }

    public String getUserId()
    {
        return realmGet$user_id();
    }

    public String getUserRole()
    {
        return realmGet$user_role();
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setKey(int key)
    {
        this.key = key;
    }

    private String selectedDealerID;
    public void setSelectedDealerID(String selectedDealerID)
    {
        this.selectedDealerID = selectedDealerID;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setUserId(String userId)
    {
        this.user_id = userId;
    }

    public void setUserRole(String userRole)
    {
        this.user_role = userRole;
    }


    /**
     * Delegates to setSelectedDealerID, so both method names write the same field.
     */
    public void setSelectedDealer(String selectedDealer)
    {
        this.setSelectedDealerID(selectedDealer);
    }

    public Auth()
    {
        // Lets a Realm proxy subclass attach its object context before any setter runs; for a
        // plain unmanaged Auth the check is false and nothing happens.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setKey(0);
    }

    public Auth(String token, String userId, String userRole, String email)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setKey(0);
        this.setToken(token);
        this.setUserId(userId);
        this.setUserRole(userRole);
        this.setEmail(email);
        // Starts the dealer id as an empty string rather than null, so getSelectedDealerID returns
        // "" until setSelectedDealerID or setSelectedDealer is called.
        this.setSelectedDealerID("");
    }

    @Override
    public String realmGet$token()
    {
        return token;
    }

    @Override
    public String realmGet$email()
    {
        return email;
    }

    @Override
    public int realmGet$key()
    {
        return key;
    }

    @Override
    public String realmGet$selectedDealerID()
    {
        return selectedDealerID;
    }

    @Override
    public String realmGet$user_role()
    {
        return user_role;
    }
}
