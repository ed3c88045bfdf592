/*
 * Answers role questions from a role string that is lowercased on construction, so matching
 * ignores case. Each check is a switch over fixed lowercase names, and any other value returns
 * false.
 */
package app.ui;

import com.jalnenor.highflyer.models.realm.Auth;

public class RoleChecker {
    private String role;

    public RoleChecker(String role) {
        // A null role throws NullPointerException here, so callers must pass a non-null string.
        this.role = role.toLowerCase();
    }

    public static RoleChecker fromAuth(Auth auth) {
        return new RoleChecker(auth.getUserRole().toLowerCase());
    }

    /**
     * Accepts exactly dealer, seller, abm, fsr and manager.
     */
    public boolean isKnownRole() {
        switch (role) {
            case "dealer":
            case "seller":
            case "abm":
            case "fsr":
            case "manager":
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts the same five names as isKnownRole, listed in a different order.
     */
    public boolean isKnownRoleAny() {
        switch (role) {
            case "dealer":
            case "manager":
            case "fsr":
            case "seller":
            case "abm":
                return true;
            default:
                return false;
        }
    }

    public boolean isDealer() {
        switch (role) {
            case "dealer":
                return true;
            default:
                return false;
        }
    }

    public boolean isDealerOrSeller() {
        switch (role) {
            case "dealer":
            case "seller":
                return true;
            default:
                return false;
        }
    }
}
