/*
 * Builds the how-it-works prompt state from three values: a fixed icon id, a prompt string and the
 * white colour, each read through getValue() on a u.d_2 field. The constructor first stores the
 * StringResources and then wraps a supplier for each value with q.a.a.i0. The string and colour
 * suppliers are local classes that read that stored resources field. createHowItWorksItem passes
 * these three values along with the section id.
 */
package app.ui.state.factory;

import app.platform.StringResources;
import app.ui.state.WorkoutHomePagePromptViewState;
import app.util.AppUtilsKt;
import boundless.pelnemex.R;

public final class HowItWorksItemFactory {

    public final WorkoutHomePagePromptViewState createHowItWorksItem(String sectionId) {
        u.p.b.j.e(sectionId,"sectionId");

        return new WorkoutHomePagePromptViewState(sectionId,  ((Number)this.icon.getValue()).intValue(),  (String)this.promptLabel.getValue(),((Number)this.whiteColor.getValue()).intValue(),false,16);
    }
    public final StringResources resources;
    public final u.d_2 icon;

    public HowItWorksItemFactory(StringResources resourceProvider) {
        u.p.b.j.e(resourceProvider,"resourceProvider");


        // This is assigned before the suppliers are created, so resources is already set whenever
        // their invoke runs, even if that happens during this constructor.
        resources = resourceProvider;

        class WhiteColorSupplier extends u.p.b.k implements u.p.a.a {

            WhiteColorSupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                return resources.getColor(R.color.white_100a);
            }
        };

        class PromptStringSupplier extends u.p.b.k implements u.p.a.a {

            PromptStringSupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (String)AppUtilsKt.getString$default(resources, R.string.workout_home_pages_how_it_works_prompt, null, 2, null) ;
            }
        }

        this.icon = q.a.a.i0(IconIdSupplier.instance);
        this.whiteColor = q.a.a.i0(new WhiteColorSupplier());
        this.promptLabel = q.a.a.i0(new PromptStringSupplier());
    }
    public final u.d_2 whiteColor;
    public final u.d_2 promptLabel;

}
