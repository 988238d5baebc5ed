/*
 * Read-only holder of a contact value and its display label, tagged with a ContactType that runs
 * from CALL and MAIL to CANCEL and UNKNOWN.
 */
package app.contact;

public class ContactAction {
  private String value;
  private String label;
  private ContactType type;

  public ContactAction(String value, String label, ContactType type) {
    this.value = value;
    this.label = label;
    this.type = type;
  }

  public String getValue() {
    return value;
  }

  public ContactType getType() {
    return type;
  }

  public String getLabel() {
    return label;
  }

  public enum ContactType {
    UNKNOWN, CALL, LOCATION, MAIL, LINKS, CANCEL
  }
}
