/*
 * Sends a "Review Request Shown" custom event to Answers for each choice the user makes on the
 * review prompt. Every method uses the same event name and the same "Action" attribute key and
 * differs only in the attribute value, so all seven outcomes appear as values of one attribute on
 * one event. Nothing is deduplicated: each call sends one event whenever the build is not a test
 * build.
 */
package com.garvefen.haiku.http.crashlytics.events;

import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

/**
 * Logs the user's selections on the review request prompt.
 */
public class ReviewRequestShownEvent
{
	private final static ReviewRequestShownEvent sInstance = new ReviewRequestShownEvent();
	private static final String CATEGORY_REVIEW_REQUEST_EVENT = "Review Request Shown";
	private static final String CATEGORY_REVIEW_REQUEST_ACTIION = "Action";
	private static final String ATTRIBUTE_RATE_APP_OK = "Rate App OK Sure";
	private static final String ATTRIBUTE_RATE_APP_NOT_NOW = "Rate App Not Now";
	private static final String ATTRIBUTE_RATE_APP_CANCELLED = "Rate App Cancelled";
	private static final String ATTRIBUTE_FEEDBACK_APP_OK = "Feedback App OK Sure";
	private static final String ATTRIBUTE_FEEDBACK_APP_NOT_NOW = "Feedback App Not Now";
	private static final String ATTRIBUTE_FEEDBACK_APP_CANCELLED = "Feedback App Cancelled";
	/**
	 * Sent by cancelledByUser and kept separate from the rate and feedback cancel values, so the
	 * three cancel paths can be told apart in the reports.
	 */
	private static final String ATTRIBUTE_CANCELLED = "Cancelled";

	public static ReviewRequestShownEvent getInstance()
	{
		return sInstance;
	}

	private ReviewRequestShownEvent()
	{
	}

	public void cancelledByUser()
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			Answers.getInstance().logCustom(new CustomEvent(CATEGORY_REVIEW_REQUEST_EVENT)
					.putCustomAttribute(CATEGORY_REVIEW_REQUEST_ACTIION, ATTRIBUTE_CANCELLED)
			);
		}
	}

	public void rateAppNotNowSelected()
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			Answers.getInstance().logCustom(new CustomEvent(CATEGORY_REVIEW_REQUEST_EVENT)
					.putCustomAttribute(CATEGORY_REVIEW_REQUEST_ACTIION, ATTRIBUTE_RATE_APP_NOT_NOW)
			);
		}
	}

	/**
	 * To add a new choice, add a value constant and a method of this same shape; the event name
	 * and key must stay unchanged, or the new value will be reported under a separate event.
	 */
	public void rateAppOkSelected()
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			Answers.getInstance().logCustom(new CustomEvent(CATEGORY_REVIEW_REQUEST_EVENT)
					.putCustomAttribute(CATEGORY_REVIEW_REQUEST_ACTIION, ATTRIBUTE_RATE_APP_OK)
			);
		}
	}

	public void rateAppCancelled()
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			Answers.getInstance().logCustom(new CustomEvent(CATEGORY_REVIEW_REQUEST_EVENT)
					.putCustomAttribute(CATEGORY_REVIEW_REQUEST_ACTIION, ATTRIBUTE_RATE_APP_CANCELLED)
			);
		}
	}

	public void leaveFeedbackNotNowSelected()
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			Answers.getInstance().logCustom(new CustomEvent(CATEGORY_REVIEW_REQUEST_EVENT)
					.putCustomAttribute(CATEGORY_REVIEW_REQUEST_ACTIION, ATTRIBUTE_FEEDBACK_APP_NOT_NOW)
			);
		}
	}

	/**
	 * The feedback methods mirror the rate methods one for one, using the Feedback values.
	 */
	public void leaveFeedbackOkSelected()
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			Answers.getInstance().logCustom(new CustomEvent(CATEGORY_REVIEW_REQUEST_EVENT)
					.putCustomAttribute(CATEGORY_REVIEW_REQUEST_ACTIION, ATTRIBUTE_FEEDBACK_APP_OK)
			);
		}
	}

	public void leaveFeedbackCancelled()
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			Answers.getInstance().logCustom(new CustomEvent(CATEGORY_REVIEW_REQUEST_EVENT)
					.putCustomAttribute(CATEGORY_REVIEW_REQUEST_ACTIION, ATTRIBUTE_FEEDBACK_APP_CANCELLED)
			);
		}
	}
}
