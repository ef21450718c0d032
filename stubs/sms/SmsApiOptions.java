// Stand-in for the SMS Retriever API's options (it takes none).
package sms;

public final class SmsApiOptions {
}
