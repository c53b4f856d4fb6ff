// Plain stand-in for an ad-consent service's form builder: the data and the dependencies of a form.
package ump;

public final class FormBuilder {

    public ConsentFormData formData;

    /** The ConsentComponent that the form is built from. */
    public Object component;

    public FormBuilder(Object component) {
        this.component = component;
    }
}
