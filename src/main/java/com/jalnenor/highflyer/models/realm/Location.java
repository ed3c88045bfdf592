/*
 * Stores an account location keyed by id, with account name and number, a sapID, and city, state,
 * country and zip. It builds display strings from these fields. formatCity and formatSapId pass
 * selected fields to UiHelper.joinNonEmpty along with the caller's na argument. The constructor
 * copies all eight values through the setters.
 */
package com.jalnenor.highflyer.models.realm;

import app.ui.UiHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jalnenor_highflyer_models_realm_LocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Location extends RealmObject implements com_jalnenor_highflyer_models_realm_LocationRealmProxyInterface
{
    /**
     * Primary key supplied directly by the caller; formatSapId also includes it in its output.
     */
    @PrimaryKey
    private String id;
    private String account_name;
    private String sapID;
    private String city;
    private String state;
    private String country;
    private String zip;
    /**
     * Has a setter but no public getter here; it is read only through realmGet$account_number.
     */
    private String account_number;

    public String getAccountName()
    {
        return realmGet$account_name();
    }

    /**
     * Passes na first, then city, state and zip, to UiHelper.joinNonEmpty; country is left out, as
     * in Grower.formatAddress.
     */
    public String formatCity(String na){
        return UiHelper.joinNonEmpty(na, this.realmGet$city(), this.realmGet$state(), this.realmGet$zip());
    }

    public String getId()
    {
        return realmGet$id();
    }

    /**
     * Passes na, then sapID and the primary-key id in that order, to the same helper.
     */
    public String formatSapId(String na)
    {
        return UiHelper.joinNonEmpty(na, this.realmGet$sapID(), this.realmGet$id());
    }


    public void setAccountName(String accountName)
    {
        this.account_name = accountName;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.account_number = accountNumber;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setSapId(String sapId)
    {
        this.sapID = sapId;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }

    public Location(String id, String accountName, String sapId, String city, String state, String country, String zip, String accountNumber)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setId(id);
        this.setAccountName(accountName);
        this.setSapId(sapId);
        this.setCity(city);
        this.setState(state);
        this.setCountry(country);
        this.setZip(zip);
        this.setAccountNumber(accountNumber);
    }

    /**
     * No-argument constructor Realm uses to create rows; every field starts null, including the
     * primary key.
     */
    public Location()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id()
    {
        return id;
    }

    @Override
    public String realmGet$account_name()
    {
        return account_name;
    }

    @Override
    public String realmGet$sapID()
    {
        return sapID;
    }

    @Override
    public String realmGet$city()
    {
        return city;
    }

    @Override
    public String realmGet$state()
    {
        return state;
    }

    @Override
    public String realmGet$country()
    {
        return country;
    }

    @Override
    public String realmGet$zip()
    {
        return zip;
    }

    @Override
    public String realmGet$account_number()
    {
        return account_number;
    }
}
