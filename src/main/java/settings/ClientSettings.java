package settings;

/**
 * Client settings that DefaultServices applies.
 */
public class ClientSettings {
}
