package io.realm;

/** Stand-in for the proxy interface Realm's annotation processor makes for GrowerBrandCommitment: its getters. */
public interface com_jalnenor_highflyer_models_realm_GrowerBrandCommitmentRealmProxyInterface {
    String realmGet$brand_id();
    String realmGet$dealer_id();
    String realmGet$grower_id();
    String realmGet$grower_name();
    String realmGet$id();
    boolean realmGet$isEditable();
    boolean realmGet$isRemoved();
    float realmGet$commitment_unit();
    float realmGet$incentive_crop();
    float realmGet$incentive_per_unit();
}
