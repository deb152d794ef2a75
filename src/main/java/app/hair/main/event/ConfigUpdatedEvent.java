package app.hair.main.event;

/**
 * Posted on the EventBus when the cloud config has been synced.
 */
public class ConfigUpdatedEvent {
}
