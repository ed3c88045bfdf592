/*
 * Realm-persisted user account, keyed by a string id, with names, email, type, dealer id, a
 * registration status flag and an analytics permission flag. Every field has a public setter, so
 * the full constructor is a shortcut for the same setter calls. The dealer id can be set but has
 * no getter here. The status flag and the two name fields feed display strings that are computed
 * on each call and never stored.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class User extends RealmObject {
    @PrimaryKey
    private String id;

    private String first_name;
    private String last_name;
    private String email;
    private String type;
    private boolean status;
    private String dealer_id;
    private boolean canViewAnalytics;

    public User() {
    }

    /**
     * The dealer id comes second, before the names, unlike the field order, so callers must follow
     * this parameter order rather than the declarations.
     */
    public User(String id, String dealer_id, String first_name, String last_name, String email, String type, boolean status, boolean canViewAnalytics) {
        setId(id);
        setDealer_id(dealer_id);
        setFirst_name(first_name);
        setLast_name(last_name);
        setEmail(email);
        setType(type);
        setStatus(status);
        setCanViewAnalytics(canViewAnalytics);
    }

    //region Getters
    public String getId() {
        return id;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getEmail() {
        return email;
    }

    public String getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean canViewAnalytics() {
        return canViewAnalytics;
    }
    //endregion

    //region Setters
    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setCanViewAnalytics(boolean viewAnalytics) {
        this.canViewAnalytics = viewAnalytics;
    }
    //endregion

    public String getStatusString() {
        // true maps to "Registered" and false to "Pending"; the labels are fixed English text, not
        // localized.
        return (isStatus()) ? "Registered" : "Pending";
    }

    public String getFullName() {
        // This is plain string concatenation, so a null part appears as the text "null"; for
        // example, first name "Sam" with a null last name gives "Sam null".
        return first_name + " " + last_name;
    }
}
