package io.realm;

/** Stand-in for the proxy interface Realm's annotation processor makes for DealerBrand: its getters. */
public interface com_jalnenor_highflyer_models_realm_DealerBrandRealmProxyInterface {
    String realmGet$brand_id();
    String realmGet$brand_name();
    String realmGet$crop_name();
    String realmGet$dealer_id();
    String realmGet$id();
    String realmGet$team_id();
    boolean realmGet$has_unit_incentive();
    float realmGet$acreage_per_unit();
}
