/*
 * Stores one grower as seen by one dealer, keyed by "dealerId|growerId", with name, contact and
 * location fields, several status booleans and an int bitmask of pending sync work. The bit
 * constants mark an update of the grower itself, per-brand commitment adds, updates and deletes,
 * and a syncing marker. The three static lookups map a Brand id to the matching bit, and
 * addSyncStatus, clearSyncStatus and hasSyncFlag set, clear and test bits in the mask.
 * formatAddress and getFullName build display strings from the stored parts.
 */
package com.jalnenor.highflyer.models.realm;

import app.ui.UiHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jalnenor_highflyer_models_realm_GrowerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Grower extends RealmObject implements com_jalnenor_highflyer_models_realm_GrowerRealmProxyInterface
{
    /**
     * SYNCED is 0, meaning no bit is set. Every other constant is a distinct power of two from 1
     * to 1024, so any combination can be ORed into syncStatus without overlap.
     */
    public static int SYNCED = 0;
    public static int SYNC_UPDATE = (1 << 0);
    public static int SYNC_ADD_COMMITMENT_BRAND_1 = (1 << 1);
    public static int SYNC_ADD_COMMITMENT_BRAND_2 = (1 << 2);
    public static int SYNC_ADD_COMMITMENT_BRAND_3 = (1 << 3);
    public static int SYNC_UPDATE_COMMITMENTS_BRAND_1 = (1 << 4);
    public static int SYNC_UPDATE_COMMITMENTS_BRAND_2 = (1 << 5);
    public static int SYNC_UPDATE_COMMITMENTS_BRAND_3 = (1 << 6);
    public static int SYNC_DELETE_COMMITMENTS_BRAND_1 = (1 << 7);
    public static int SYNC_DELETE_COMMITMENTS_BRAND_2 = (1 << 8);
    public static int SYNC_DELETE_COMMITMENTS_BRAND_3 = (1 << 9);
    public static int SYNCING = (1 << 10);
    @PrimaryKey
    private String  id;
    private String  dealer_id;
    private String  grower_id;
    private String  first_name;
    private String  last_name;
    private String  grower_name;
    private String  email;
    private String  tech_id;
    private String  sap_id;
    private String  bayer_plus_url;
    private boolean isCommitted;
    private boolean hasBayerPlus;
    private boolean priority;
    private boolean isTopProducer;
    private String  city;
    private String  state;
    private String  country;
    private String  zip;
    private boolean editable;
    /**
     * Bitmask built from the constants above. For example, a pending grower update plus a pending
     * add for brand "2" is 1 | 4 = 5.
     */
    private int     syncStatus;

    /**
     * Maps a brand id to its add-commitment bit: "1" gives 2, "2" gives 4 and "3" gives 8. Any
     * other id returns 0, which changes nothing when ORed in. A null brandId throws
     * NullPointerException, because a String switch calls hashCode.
     */
    public static int getSyncAddCommitmentForBrand(String brandId)
    {
        switch (brandId) {
            case Brand.BRAND_ID_DEKALB:
                return SYNC_ADD_COMMITMENT_BRAND_1;
            case Brand.BRAND_ID_ASGROW:
                return SYNC_ADD_COMMITMENT_BRAND_2;
            case Brand.BRAND_ID_DELTAPINE:
                return SYNC_ADD_COMMITMENT_BRAND_3;
            default:
                return 0;
        }
    }

    /**
     * Same mapping for update bits: "1" gives 16, "2" gives 32, "3" gives 64, and any other id
     * gives 0.
     */
    public static int getSyncUpdateCommitmentsForBrand(String brandId)
    {
        switch (brandId) {
            case Brand.BRAND_ID_DEKALB:
                return SYNC_UPDATE_COMMITMENTS_BRAND_1;
            case Brand.BRAND_ID_ASGROW:
                return SYNC_UPDATE_COMMITMENTS_BRAND_2;
            case Brand.BRAND_ID_DELTAPINE:
                return SYNC_UPDATE_COMMITMENTS_BRAND_3;
            default:
                return 0;
        }
    }

    /**
     * Same mapping for delete bits: "1" gives 128, "2" gives 256, "3" gives 512, and any other id
     * gives 0.
     */
    public static int getSyncDeleteCommitmentsForBrand(String brandId)
    {
        switch (brandId) {
            case Brand.BRAND_ID_DEKALB:
                return SYNC_DELETE_COMMITMENTS_BRAND_1;
            case Brand.BRAND_ID_ASGROW:
                return SYNC_DELETE_COMMITMENTS_BRAND_2;
            case Brand.BRAND_ID_DELTAPINE:
                return SYNC_DELETE_COMMITMENTS_BRAND_3;
            default:
                return 0;
        }
    }

    /**
     * Passes na unchanged as the first argument to UiHelper.joinNonEmpty, followed by city, state
     * and zip; country is not included.
     */
    public String formatAddress(String na)
    {
        return UiHelper.joinNonEmpty(na, this.realmGet$city(), this.realmGet$state(), this.realmGet$zip());
    }

    public String getBayerPlusUrl()
    {
        return realmGet$bayer_plus_url();
    }

    public String getDealerId()
    {
        return realmGet$dealer_id();
    }

    public String getEmail()
    {
        return realmGet$email();
    }

    public String getGrowerId()
    {
        return realmGet$grower_id();
    }

    public String getGrowerName()
    {
        return realmGet$grower_name();
    }

    /**
     * A null first name is skipped, and a null last name is skipped together with its leading
     * space. With only a last name "B" the result is " B", with a leading space. With neither name
     * the result is the empty string.
     */
    public String getFullName()
    {
        StringBuilder sb = new StringBuilder();
        if (realmGet$first_name() != null) {
            sb.append(realmGet$first_name());
        }
        if (realmGet$last_name() != null) {
            sb.append(" ");
            sb.append(realmGet$last_name());
        }
        return sb.toString();
    }

    public String getSapId()
    {
        return realmGet$sap_id();
    }

    public int getSyncStatus()
    {
        return realmGet$syncStatus();
    }

    public String getTechId()
    {
        return realmGet$tech_id();
    }

    /**
     * True only when every bit of flag is set. Status 5 with flag 4 gives true, while status 5
     * with flag 6 gives false, since 5 & 6 is 4. Flag 0 (SYNCED) always gives true, so it cannot
     * tell whether work is pending; getSyncStatus() == SYNCED can.
     */
    public boolean hasSyncFlag(int flag)
    {
        return (realmGet$syncStatus() & flag) == flag;
    }

    public boolean isCommitted()
    {
        return realmGet$isCommitted();
    }

    public boolean isEditable()
    {
        return realmGet$editable();
    }

    public boolean hasBayerPlus()
    {
        return realmGet$hasBayerPlus();
    }

    public boolean isPriority()
    {
        return realmGet$priority();
    }

    public boolean isTopProducer()
    {
        return realmGet$isTopProducer();
    }

    public void setBayerPlusUrl(String bayerPlusUrl)
    {
        this.bayer_plus_url = bayerPlusUrl;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCommitted(boolean committed)
    {
        this.isCommitted = committed;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setDealerId(String dealerId)
    {
        this.dealer_id = dealerId;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setFirstName(String firstName)
    {
        this.first_name = firstName;
    }

    public void setLastName(String lastName)
    {
        this.last_name = lastName;
    }

    public void setGrowerId(String growerId)
    {
        this.grower_id = growerId;
    }

    public void setGrowerName(String growerName)
    {
        this.grower_name = growerName;
    }

    public void setHasBayerPlus(boolean hasBayerPlus)
    {
        this.hasBayerPlus = hasBayerPlus;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setPriority(boolean priority)
    {
        this.priority = priority;
    }

    public void setSapId(String sapId)
    {
        this.sap_id = sapId;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setSyncStatus(int syncStatus)
    {
        this.syncStatus = syncStatus;
    }

    public void setTechId(String techId)
    {
        this.tech_id = techId;
    }

    public void setTopProducer(boolean topProducer)
    {
        this.isTopProducer = topProducer;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }

    /**
     * Forwards to setCommitted. setEditable2 forwards to setEditable in the same way.
     */
    public void setCommittedFlag(boolean isCommitted)
    {
        setCommitted(isCommitted);
    }

    /**
     * ORs the flag into the current mask, so adding a bit that is already set changes nothing. For
     * example, 5 with flag 2 becomes 7.
     */
    public void addSyncStatus(int flag)
    {
        setSyncStatus(realmGet$syncStatus() | flag);
    }

    /**
     * ANDs the mask with the flag's complement, clearing only those bits. For example, 7 with flag
     * 2 becomes 5; clearing a bit that is not set leaves the mask unchanged.
     */
    public void clearSyncStatus(int flag)
    {
        setSyncStatus(realmGet$syncStatus() & ~flag);
    }

    public void setEditable2(boolean isEditable)
    {
        setEditable(isEditable);
    }

    public Grower(String dealerId, String growerId, String firstName, String lastName, String growerName, String email, String techId, String sapId, String bayerPlusUrl, boolean isCommitted, boolean hasBayerPlus, boolean priority, boolean topProducer, String city, String state, String country, String zip, boolean editable, int syncStatus)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Joins the dealer and grower ids with "|", so the same grower id under two dealers yields
        // two distinct keys, such as "D7|G3" and "D8|G3".
        this.setId(dealerId + "|" + growerId);
        this.setDealerId(dealerId);
        this.setGrowerId(growerId);
        this.setFirstName(firstName);
        this.setLastName(lastName);
        this.setGrowerName(growerName);
        this.setEmail(email);
        this.setTechId(techId);
        this.setSapId(sapId);
        this.setBayerPlusUrl(bayerPlusUrl);
        this.setCommitted(isCommitted);
        this.setHasBayerPlus(hasBayerPlus);
        this.setPriority(priority);
        this.setTopProducer(topProducer);
        this.setCity(city);
        this.setState(state);
        this.setCountry(country);
        this.setZip(zip);
        this.setEditable(editable);
        // The initial mask is taken as given; passing SYNCED starts the grower with no pending
        // bits.
        this.setSyncStatus(syncStatus);
    }

    /**
     * No-argument constructor Realm uses to create rows; syncStatus starts at 0, equal to SYNCED,
     * and strings start null.
     */
    public Grower()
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
    public String realmGet$dealer_id()
    {
        return dealer_id;
    }

    @Override
    public String realmGet$grower_id()
    {
        return grower_id;
    }

    @Override
    public String realmGet$first_name()
    {
        return first_name;
    }

    @Override
    public String realmGet$last_name()
    {
        return last_name;
    }

    @Override
    public String realmGet$grower_name()
    {
        return grower_name;
    }

    @Override
    public String realmGet$email()
    {
        return email;
    }

    @Override
    public String realmGet$tech_id()
    {
        return tech_id;
    }

    @Override
    public String realmGet$sap_id()
    {
        return sap_id;
    }

    @Override
    public String realmGet$bayer_plus_url()
    {
        return bayer_plus_url;
    }

    @Override
    public boolean realmGet$isCommitted()
    {
        return isCommitted;
    }

    @Override
    public boolean realmGet$hasBayerPlus()
    {
        return hasBayerPlus;
    }

    @Override
    public boolean realmGet$priority()
    {
        return priority;
    }

    @Override
    public boolean realmGet$isTopProducer()
    {
        return isTopProducer;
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
    public boolean realmGet$editable()
    {
        return editable;
    }

    @Override
    public int realmGet$syncStatus()
    {
        return syncStatus;
    }
}
