/*
 * Drives the client end to end against a local stub server. Before each test the server starts on
 * a free port and its address goes into the mymanor.api.base system property; after each test both
 * are cleared. The test requests an SMS code, registers with a wrong code and then the real one
 * read from the stub's hook, and signs in with a wrong and then the right password, checking
 * status 1 for success and 0 for refusal.
 */
package app.api;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.LoginNongLvResult;
import com.torlelor.mymanor.bean.RegisterResult;
import com.torlelor.mymanor.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Registration with an SMS code and sign-in through the real ApiService against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the stub bind any free port; the port it actually bound is used to build the
        // base address.
        base = "http://127.0.0.1:" + StubServer.start(0);
        System.setProperty("mymanor.api.base", base);
    }

    @After
    public void stopServer() {
        StubServer.stop();
        // Clearing the property stops a later test from reaching this stopped server's port.
        System.clearProperty("mymanor.api.base");
    }

    @Test
    public void registersWithSmsCodeAndLogsIn() throws Exception {
        String phone = "13800000001";
        ApiService api = ApiService.getInstance();
        // The data field of this reply is passed back unchanged as the fourth argument of both
        // register calls.
        EmptyResult sent = await(api.loginByPhone(phone, "test"));
        assertEquals(1, sent.status);

        // "000000x" contains a letter, so it can never equal a sent code, and registration is
        // refused with status 0.
        RegisterResult wrongCode = await(api.register(phone, "000000x", (String) sent.data, "secret1", "secret1", "", "test"));
        assertEquals(0, wrongCode.status);
        RegisterResult registered = await(api.register(phone, lastCode(phone), (String) sent.data, "secret1", "secret1", "", "test"));
        assertEquals(1, registered.status);

        // A wrong password must be refused before the right one succeeds. The user id from login
        // must equal the one registration returned, and the username must be the phone number.
        assertEquals(0, await(api.loginWithPassword(phone, "secret2", "test")).status);
        LoginNongLvResult login = await(api.loginWithPassword(phone, "secret1", "test"));
        assertEquals(1, login.status);
        assertEquals(registered.data, login.data.userid);
        assertEquals(phone, login.data.username);
    }

    /** The code the stand-in "sent" to the phone, read through its test hook. */
    private String lastCode(String phone) throws Exception {
        try (InputStream in = new URL(base + "/__stub/sms?phone=" + phone).openStream()) {
            // The \A delimiter makes Scanner return the whole response as a single token, which is
            // parsed as JSON; its "data" field holds the code.
            return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getString("data");
        }
    }

    /** Subscribes and runs the main looper until the answer (delivered on it) arrives. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Observable<T> call) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Success and error both go into one reference; an error is rethrown below as an
        // AssertionError so the test fails with its cause.
        call.subscribe(answer::set, answer::set);
        long deadline = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds, running queued main-looper tasks because the answer is delivered
        // there, and sleeping briefly so the network thread can progress; if nothing arrives, null
        // is returned.
        while (answer.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (answer.get() instanceof Throwable) {
            throw new AssertionError((Throwable) answer.get());
        }
        return (T) answer.get();
    }
}
