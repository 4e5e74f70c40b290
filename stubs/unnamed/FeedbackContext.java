// Part of the stand-in for the feedback SDK: the user's contact details sent with feedback.
package unnamed;

import java.util.Map;

public class FeedbackContext {
    private Map<String, String> contact;

    public Map<String, String> getContact() {
        return contact;
    }

    public void setContact(Map<String, String> contact) {
        this.contact = contact;
    }
}
