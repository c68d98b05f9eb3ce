/*
 * Sends SMS messages from script and reports the outcome as "complete" events. sendSMS hands the
 * text to the platform SmsManager together with two broadcast PendingIntents. When the platform
 * broadcasts them, the receivers registered at construction turn the result codes into event
 * dictionaries built by createEventObject. The two action names tie the send side to the
 * receivers, and onDestroy unregisters both receivers from the activity it is given.
 */
package ti.android.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

public class SmsModule extends KrollModule {

	/**
	 * These action names are shared by the PendingIntents in sendSMS and the IntentFilters in
	 * setupIntentReceivers; both sides must use the same string or the broadcasts are not
	 * received.
	 */
	private static final String MESSAGE_SENT = "SMS_SENT";
	private static final String MESSAGE_DELIVERED = "SMS_DELIVERED";

	/**
	 * Result codes carried in the "complete" event. SmsModulePrototype exposes them to scripts.
	 */
	public static final int DELIVERED = 1;
	public static final int SENT = 0;
	public static final int CANCELLED = -1;
	public static final int FAILED = -2;

	// Standard Debugging variables
	private static final String LCAT = "SmsModule";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Both receivers are kept in fields so onDestroy can unregister the same instances.
	 */
	private BroadcastReceiver sentReceiver;
	private BroadcastReceiver deliveredReceiver;

	/**
	 * Receivers are registered once per module instance, against the activity that is current at
	 * construction, and unregistered when that activity is destroyed.
	 */
	public SmsModule() {
		super();

		setupIntentReceivers();
	}

	public static void onAppCreate(TiApplication app) {
		Log.d(LCAT, "inside onAppCreate");
		// put module init code that needs to run when the application is
		// created
	}

	/**
	 * Needs a current activity at the moment the module is constructed, because both receivers are
	 * registered on that activity.
	 */
	void setupIntentReceivers() {
		Activity currentActivity = TiApplication.getInstance()
				.getCurrentActivity();

		sentReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {

				// Sent-status result: RESULT_OK gives success true with SENT; any other code, such
				// as a radio error, gives success false with FAILED.
				switch (getResultCode()) {
				case Activity.RESULT_OK:

					KrollDict event = createEventObject(true, SENT,
							"Message sent");
					Log.d(LCAT, "message sent");
					SmsModule.this.fireEvent("complete", event);
					break;

				default:
					event = createEventObject(false, FAILED,
							"Message delivery failed");
					Log.d(LCAT, "message sending failure");
					SmsModule.this.fireEvent("complete", event);
					break;
				}
			}
		};

		currentActivity.registerReceiver(sentReceiver, new IntentFilter(
				MESSAGE_SENT));

		deliveredReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {

				// Delivery-status result: RESULT_OK reports DELIVERED and RESULT_CANCELED reports
				// CANCELLED; any other code fires no event.
				switch (getResultCode()) {
				case Activity.RESULT_OK:

					KrollDict event = createEventObject(true, DELIVERED,
							"Message delivered");
					Log.d(LCAT, "message delivered");
					SmsModule.this.fireEvent("complete", event);
					break;

				case Activity.RESULT_CANCELED:
					event = createEventObject(false, CANCELLED,
							"Operation canceled");
					Log.d(LCAT, "message delivering failure");
					SmsModule.this.fireEvent("complete", event);
					break;
				}
			}
		};

		currentActivity.registerReceiver(deliveredReceiver, new IntentFilter(
				MESSAGE_DELIVERED));
	}

	/**
	 * Must receive the same activity the receivers were registered on; unregistering a receiver
	 * that is not registered there throws IllegalArgumentException.
	 */
	@Override
	public void onDestroy(Activity activity) {
		activity.unregisterReceiver(sentReceiver);
		activity.unregisterReceiver(deliveredReceiver);
	}

	/**
	 * Builds the event payload; for example, (true, SENT, "Message sent") gives {success: true,
	 * result: 0, resultMessage: "Message sent"}.
	 */
	public KrollDict createEventObject(boolean success, int result,
			String resultMessage) {
		KrollDict event = new KrollDict();
		event.put("success", success);
		event.put("result", result);
		event.put("resultMessage", resultMessage);
		return event;
	}

	/**
	 * Returns as soon as the message is handed to the platform; the outcome arrives later through
	 * the receivers as one or two complete events.
	 */
	public void sendSMS(String phoneNo, String msg) {
		Activity currentActivity = this.getActivity();

		Intent sent = new Intent(MESSAGE_SENT);
		Intent delivered = new Intent(MESSAGE_DELIVERED);

		// Both PendingIntents use request code 0 and carry only an action, so the action string
		// alone routes each broadcast to its receiver.
		PendingIntent sentPI = PendingIntent.getBroadcast(currentActivity, 0,
				sent, 0);
		PendingIntent deliveredPI = PendingIntent.getBroadcast(currentActivity,
				0, delivered, 0);

		SmsManager sms = SmsManager.getDefault();

		// A null service-center address makes the platform use its default.
		sms.sendTextMessage(phoneNo, null, msg, sentPI, deliveredPI);
	}

}
