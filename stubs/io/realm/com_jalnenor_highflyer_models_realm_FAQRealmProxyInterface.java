package io.realm;

/** Stand-in for the proxy interface Realm's annotation processor makes for FAQ: its getters. */
public interface com_jalnenor_highflyer_models_realm_FAQRealmProxyInterface {
    String realmGet$answer();
    String realmGet$question();
}
