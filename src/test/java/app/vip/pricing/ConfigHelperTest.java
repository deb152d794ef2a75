/*
 * Robolectric tests of ConfigHelper and VipPricing against the test backend. One test syncs the
 * config, waits for a ConfigUpdatedEvent through this class's EventBus subscriber, then reads the
 * kept params and the switches. The other writes price strings of six underscore-separated values
 * and reads prices back. After each test the default string is written back and the prices are
 * refreshed, so no test's prices carry over into another.
 */
package app.vip.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.hair.main.event.ConfigUpdatedEvent;
import app.init.AppContext;
import app.vip.VipUtils;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * The cloud config: which params are kept, the switches read from them, and the prices with their offset.
 */
@RunWith(RobolectricTestRunner.class)
// Until MApplication is in the build: a plain Application and the AppContext it sets.
@Config(application = android.app.Application.class)
public class ConfigHelperTest {
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus calls this for each ConfigUpdatedEvent while the test object is registered.
     */
    @Subscribe
    public void onConfig(ConfigUpdatedEvent event) {
        events.add(event);
    }

    @Before
    public void start() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Servers.backend();
    }

    @After
    public void defaultPrices() {
        ConfigHelper.setConfig(VipPricing.priceConfigKey, "4.99_7.99_12.99_29.9_39.9_69.9");
        VipPricing.getPriceRefreshed(true, 0, true);
    }

    @Test
    public void syncKeepsTheChannelsParamsAndTheSwitchesFollowThem() {
        // The test is registered only around the sync, so the subscriber sees just the event the
        // sync posts.
        EventBus.getDefault().register(this);
        ConfigHelper.syncConfig();
        MainLooperWait.until(() -> !events.isEmpty(), 10000);
        EventBus.getDefault().unregister(this);
        assertEquals("欢迎使用发型相机", ConfigHelper.getConfig("hair_notice"));
        // The "ad" param is not kept, so it reads back as an empty string.
        assertEquals("", ConfigHelper.getConfig("ad"));

        // channel "test" (no Walle channel) has the suffix "-", which hair_pay "abc" lacks
        assertTrue(ConfigHelper.isBlockedByConfig());
        ConfigHelper.setConfig(VipPricing.payConfigKey, "a-c");
        assertFalse(ConfigHelper.isBlockedByConfig());
        // the VIP switch is on only on its listed dates
        assertFalse(ConfigHelper.isChannelAllowed());
        // With the channel not allowed, the VIP switch also reads as off.
        assertFalse(VipUtils.checkVipSwitch());
    }

    @Test
    public void pricesComeFromTheConfigWithTheOffsetTakenOff() {
        ConfigHelper.setConfig(VipPricing.priceConfigKey, "");
        // With an empty string, the default prices are used: (true, 0) gives 4.99 and (false, 2)
        // gives 69.9, the first and sixth default values.
        assertEquals(4.99f, VipPricing.getPrice(true, 0), 0.001f);
        assertEquals(69.9f, VipPricing.getPrice(false, 2), 0.001f);

        ConfigHelper.setConfig(VipPricing.priceConfigKey, "1.99_2.99_3.99_9.9_19.9_29.9");
        // (true, 1) reads the second value. After this refresh, plain getPrice(false, 2) returns
        // the new sixth value, 29.9.
        assertEquals(2.99f, VipPricing.getPriceRefreshed(true, 1, true), 0.001f);
        assertEquals(29.9f, VipPricing.getPrice(false, 2), 0.001f);
        assertTrue(VipPricing.isPriceValid());

        // With a first price of 0.1, isPriceValid returns false once the prices are refreshed.
        ConfigHelper.setConfig(VipPricing.priceConfigKey, "0.1_2.99_3.99_9.9_19.9_29.9");
        VipPricing.getPriceRefreshed(true, 0, true);
        assertFalse(VipPricing.isPriceValid());
    }
}
