/*
 * Drives the SMS module from script under Robolectric. Each test sets up the root activity,
 * requires the module and records every 'complete' event as one joined string of success, result
 * and resultMessage. Sends land in the shadow SmsManager, whose recorded sent and delivery intents
 * the tests fire by hand with a result code. The events are read back only after the main looper
 * is drained.
 */
package ti.android.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Looper;
import android.telephony.SmsManager;

import com.dorleza.parkya.ParkyaActivity;

import org.appcelerator.kroll.KrollRuntime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

@RunWith(RobolectricTestRunner.class)
public class SmsModuleTest {
	private ActivityController<ParkyaActivity> launcher;

	@Before
	public void launch() {
		launcher = Robolectric.buildActivity(ParkyaActivity.class).setup();
		// sms and events are globals, so later run calls see them; each event becomes a string
		// such as 'true,0,Message sent'.
		run("var sms = require('ti.android.sms'), events = [];"
				+ "sms.addEventListener('complete', function (e) {"
				+ " events.push([e.success, e.result, e.resultMessage].join()); });");
	}

	/**
	 * Evaluates in the runtime's one shared top-level scope, so globals from launch persist, and a
	 * script error surfaces here as a RhinoException.
	 */
	private Object run(String script) {
		return KrollRuntime.getInstance().evalString(script);
	}

	private TextSmsParams lastSent() {
		// Gives null when nothing has been sent, which scriptErrors relies on.
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	private String eventsAfter(PendingIntent intent, int code) throws Exception {
		// Fires one of the module's pending intents with the given result code.
		intent.send(launcher.get(), code, null);
		// Idling the main looper runs the queued broadcast work, so the listener has fired before
		// the events are read.
		shadowOf(Looper.getMainLooper()).idle();
		// splice(0) empties the array and returns what it held, so each call sees only the events
		// since the last one, and none gives ''.
		return (String) run("events.splice(0).join('|')");
	}

	@Test
	public void scriptSendsATextAndHearsItSentAndDelivered() throws Exception {
		// These are the values that reappear as e.result: SENT 0, DELIVERED 1, CANCELLED -1 and
		// FAILED -2.
		assertEquals("0,1,-1,-2", run("[sms.SENT, sms.DELIVERED, sms.CANCELLED, sms.FAILED].join()"));
		run("sms.sendSMS('5550147', 'Bay 12, until six')");
		TextSmsParams sent = lastSent();
		assertEquals("5550147", sent.getDestinationAddress());
		assertEquals("Bay 12, until six", sent.getText());
		// RESULT_OK on the sent intent gives result 0 (SENT). The same code on the delivery intent
		// gives 1 (DELIVERED).
		assertEquals("true,0,Message sent", eventsAfter(sent.getSentIntent(), Activity.RESULT_OK));
		assertEquals("true,1,Message delivered",
				eventsAfter(sent.getDeliveryIntent(), Activity.RESULT_OK));
	}

	@Test
	public void failuresAndCancellationReachTheScript() throws Exception {
		run("sms.sendSMS('5550199', 'Bay 3')");
		TextSmsParams sent = lastSent();
		int failure = SmsManager.RESULT_ERROR_GENERIC_FAILURE;
		// A generic failure on the sent intent maps to FAILED, -2, with success false.
		assertEquals("false,-2,Message delivery failed", eventsAfter(sent.getSentIntent(), failure));
		// RESULT_CANCELED maps to CANCELLED, -1.
		assertEquals("false,-1,Operation canceled",
				eventsAfter(sent.getDeliveryIntent(), Activity.RESULT_CANCELED));
		// A failure code on the delivery intent yields no 'complete' event at all.
		assertEquals("", eventsAfter(sent.getDeliveryIntent(), failure));
	}

	@Test
	public void scriptErrors() {
		// sendSMS with only a number throws into the script. lastSent staying null shows that
		// nothing reached SmsManager.
		assertThrows(RhinoException.class, () -> run("sms.sendSMS('5550147')"));
		assertNull(lastSent());
		// A module id with no registered binding makes require fail with the runtime's 'Requested
		// module not found' error.
		RhinoException missing = assertThrows(RhinoException.class, () -> run("require('ti.map')"));
		assertTrue(missing.getMessage().contains("Requested module not found: ti.map"));
	}

	@Test
	public void destroyingTheLauncherDisposesThePrototype() {
		Scriptable module = (Scriptable) run("sms");
		// Before teardown, the module object's prototype is the shared static one.
		assertSame(SmsModulePrototype.getProxyPrototype(), module.getPrototype());
		// Destroying the activity disposes the runtime, which in turn disposes every prototype
		// class recorded as used.
		launcher.destroy();
		assertNull(SmsModulePrototype.getProxyPrototype());
	}
}
