// Plain stand-in for an ad-consent service's form builder: the data and the dependencies of a form.
package form;

import ump.ConsentFormData;

public final class FormBuilder {

    public ConsentFormData formData;

    /** The ump.ConsentComponent that the form is built from. */
    public Object component;

    public FormBuilder(Object component) {
        this.component = component;
    }
}
