package app.service;

/***
 * module service
 */
public interface ChannelService extends ModuleService {
}
