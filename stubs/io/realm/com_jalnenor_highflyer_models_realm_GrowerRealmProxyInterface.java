/*
 * Lacks the realmSet$ setters that Realm's generated interface declares next to each getter.
 */
package io.realm;

/** Stand-in for the proxy interface Realm's annotation processor makes for Grower: its getters. */
public interface com_jalnenor_highflyer_models_realm_GrowerRealmProxyInterface {
    String realmGet$bayer_plus_url();
    String realmGet$city();
    String realmGet$country();
    String realmGet$dealer_id();
    String realmGet$email();
    String realmGet$first_name();
    String realmGet$grower_id();
    String realmGet$grower_name();
    String realmGet$id();
    String realmGet$last_name();
    String realmGet$sap_id();
    String realmGet$state();
    String realmGet$tech_id();
    String realmGet$zip();
    boolean realmGet$editable();
    boolean realmGet$hasBayerPlus();
    boolean realmGet$isCommitted();
    boolean realmGet$isTopProducer();
    boolean realmGet$priority();
    int realmGet$syncStatus();
}
