package provider;

/**
 * A provider of services, as DefaultServices hands one out.
 */
public interface ServiceProvider {
}
