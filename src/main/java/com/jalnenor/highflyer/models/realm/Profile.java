/*
 * Realm-persisted user profile with name, contact and role strings, an analytics permission flag,
 * district and team ids, and the current and previous planning years. Values are written through
 * public setters. The user id, type and status have setters but no getters here. The year getters
 * substitute a value taken from the device clock when none is stored, so they never return null.
 * The profile declares no primary key field.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;

import java.util.Calendar;

public class Profile extends RealmObject {

    private String userID, firstName, lastName, type, email, status;
    private String currentYear, previousYear;
    private boolean canViewAnalytics;
    private String district_id, team_id;

    public Profile() {
    }

    // Falls back to the next calendar year when not set
    public String getCurrentYear() {
        // The fallback is computed on every call rather than stored, so an unset profile reports a
        // new year once the calendar year changes; with the clock in year N this returns N + 1 as
        // a string.
        if (currentYear != null) {
            return currentYear;
        } else {
            return Integer.toString(Calendar.getInstance().get(Calendar.YEAR) + 1);
        }
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    // Falls back to the current calendar year when not set
    public String getPreviousYear() {
        // An unset previous year therefore equals the clock year, one below the fallback current
        // year, so when both are unset they stay consecutive.
        if (previousYear != null) {
            return previousYear;
        } else {
            return Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
        }
    }

    public String getTeam_id() {
        return team_id;
    }

    public boolean isCanViewAnalytics() {
        return canViewAnalytics;
    }

    //region Setters
    public void setCanViewAnalytics(boolean viewAnalytics) {
        this.canViewAnalytics = viewAnalytics;
    }

    public void setCurrentYear(String currentYear) {
        this.currentYear = currentYear;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPreviousYear(String previousYear) {
        this.previousYear = previousYear;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
    //endregion
}
