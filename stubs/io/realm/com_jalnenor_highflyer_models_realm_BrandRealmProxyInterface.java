package io.realm;

/** Stand-in for the proxy interface Realm's annotation processor makes for Brand: its getters. */
public interface com_jalnenor_highflyer_models_realm_BrandRealmProxyInterface {
    String realmGet$brand_id();
    String realmGet$brand_name();
    float realmGet$acreage_per_unit();
}
