/*
 * Drives LoginPresenter and MineBillPresenter against the backend that start points ApiClient at,
 * and blocks on the main looper until each callback arrives. The static login helper records every
 * answer in a shared list, as "ok <id>" or "error <code> <msg>". Tests then read the answers by
 * index, in the order the calls were made. start must run before each test so that AppContext
 * holds the Robolectric application. The tests check what UserManager keeps after a login that
 * succeeds and after one that fails, and how bills behave before and after a login.
 */
package mvp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.MineBillInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.init.AppContext;
import testsupport.MainLooperWait;
import testsupport.Servers;

/**
 * Login (register by openId, the user kept by UserManager) and the paged order list, through the backend.
 */
@RunWith(RobolectricTestRunner.class)
// Until MApplication is in the build: a plain Application and the AppContext it sets.
@Config(application = android.app.Application.class)
public class LoginPresenterTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list, and index
     * 0 is that test's first answer.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Servers.backend();
    }

    public static void login(String openId, String nickname, List<String> events) {
        // The size before the call lets the wait notice any new answer, whether success or error;
        // after 10000 ms the wait throws AssertionError.
        int before = events.size();
        new LoginPresenter(new LoginView() {
            public void onLoginSuccess(UserInfo userInfo) {
                events.add("ok " + userInfo.getId());
            }

            public void onLoginError(int code, String msg) {
                events.add("error " + code + " " + msg);
            }
        }).login(openId, nickname, "http://img/a.png");
        MainLooperWait.until(() -> events.size() > before, 10000);
    }

    @Test
    public void loginRegistersTheUserAndKeepsIt() {
        login("open-login-1", "小王", events);
        UserManager user = UserManager.getInstance();
        assertTrue(user.isLogin());
        assertEquals("open-login-1", user.getOpenId());
        assertEquals("小王", user.getNickName());
        assertEquals("http://img/a.png", user.getAvatarUrl());
        assertEquals("ok " + user.getUserId(), events.get(0));

        // A null openId is refused with 400, and the openId from the first login stays, so a
        // failed login leaves the kept user as it was.
        login(null, "无名", events);
        assertEquals("error 400 openId不能为空", events.get(1));
        assertEquals("open-login-1", user.getOpenId());
        user.logout();
        assertFalse(user.isLogin());
    }

    @Test
    public void billsArePagedAndNeedALogin() {
        List<Object> shown = new ArrayList<>();
        MineBillPresenter bills = new MineBillPresenter(new MineBillView() {
            public void showError(int code, String msg) {
                shown.add(msg);
            }

            public void showBills(List<MineBillInfo> list) {
                shown.add(list);
            }

            public void showEmpty() {
                shown.add("empty");
            }
        });
        // The assertion follows with no wait, so before a login showEmpty must be called on the
        // calling thread, without a request.
        bills.loadBills(1);
        assertEquals("empty", shown.get(0));

        login("seed-openid", "小美", events);
        bills.loadBills(1);
        MainLooperWait.until(() -> shown.size() == 2, 10000);
        List<?> page1 = (List<?>) shown.get(1);
        assertEquals(1, page1.size());
        MineBillInfo bill = (MineBillInfo) page1.get(0);
        assertEquals("换发型型充值开通VIP年卡", bill.getDesc());
        assertEquals("2020-01-01 10:00:00", bill.getTime());
        // The past-the-end page arrives through showBills as an empty list, not showEmpty;
        // otherwise the cast on the next line would fail.
        bills.loadBills(2);
        MainLooperWait.until(() -> shown.size() == 3, 10000);
        assertTrue(((List<?>) shown.get(2)).isEmpty());
    }
}
