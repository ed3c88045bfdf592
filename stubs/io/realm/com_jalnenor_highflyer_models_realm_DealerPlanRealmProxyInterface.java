package io.realm;

/** Stand-in for the proxy interface Realm's annotation processor makes for DealerPlan: its getters. */
public interface com_jalnenor_highflyer_models_realm_DealerPlanRealmProxyInterface {
    String realmGet$brandId();
    String realmGet$dealerId();
    String realmGet$id();
    String realmGet$updatedAt();
    float realmGet$actualRatePerUnit();
    float realmGet$actualVolume();
    float realmGet$plannedRatePerUnit();
    float realmGet$plannedVolume();
    float realmGet$ratePerUnit();
    float realmGet$volume();
}
