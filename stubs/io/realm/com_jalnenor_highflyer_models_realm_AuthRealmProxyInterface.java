package io.realm;

/** Stand-in for the proxy interface Realm's annotation processor makes for Auth: its getters. */
public interface com_jalnenor_highflyer_models_realm_AuthRealmProxyInterface {
    String realmGet$email();
    String realmGet$selectedDealerID();
    String realmGet$sync_date();
    String realmGet$token();
    String realmGet$user_id();
    String realmGet$user_role();
    int realmGet$key();
}
