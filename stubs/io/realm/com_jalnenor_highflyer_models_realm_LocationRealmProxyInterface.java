package io.realm;

/** Stand-in for the proxy interface Realm's annotation processor makes for Location: its getters. */
public interface com_jalnenor_highflyer_models_realm_LocationRealmProxyInterface {
    String realmGet$account_name();
    String realmGet$account_number();
    String realmGet$city();
    String realmGet$country();
    String realmGet$id();
    String realmGet$sapID();
    String realmGet$state();
    String realmGet$zip();
}
