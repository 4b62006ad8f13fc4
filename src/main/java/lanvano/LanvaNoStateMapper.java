/*
 * Turns the view model's loading state into the LanvaNo landing model, choosing between a success,
 * a not-eligible and an error presentation, and can also push loaded info into stateSource as a
 * Loaded state. apply() reads image URLs from configValueProvider and labels from
 * localizationHelper on the view model, and builds any action button from the info's ActionButton.
 */
package lanvano;

import hu.ixvoza.apps.models.common.ActionButton;
import hu.ixvoza.apps.models.common.ActionButtonTheme;
import hu.ixvoza.apps.models.offer.LanvaNoInfo;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.lanvano.LanvaNoViewModel;

import app.calbevia.LanvaNo;
import app.calbevia.LanvaNoAction;

/**
 * Maps the loaded state to a LanvaNo, and also acts as a consumer that wraps loaded info
 * into a Loaded state.
 */
public final class LanvaNoStateMapper
implements io.reactivex.functions.Consumer,
io.reactivex.functions.Function {
    public final LanvaNoViewModel viewModel;

    public LanvaNoStateMapper(LanvaNoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object object) {
        LanvaNoViewModel.State state = (LanvaNoViewModel.State)object;
        // Stays null unless the info is eligible and its action has an id or a link; this decides
        // hasAction below.
        LanvaNoAction landingAction = null;
        LanvaNoInfo info;
        if (state instanceof LanvaNoViewModel.State.Loaded) {
            info = ((LanvaNoViewModel.State.Loaded)state).getInfo();
        } else {
            info = null;
        }
        // All five lookups run on every call, even though each outcome uses only some of them.
        String successImage = this.viewModel.configValueProvider.getImageUrl("good_things_landing_image");
        String notEligibleImage = this.viewModel.configValueProvider.getImageUrl("good_things_not_eligible_image");
        String notEligibleLabel = this.viewModel.localizationHelper.getText("good_things_landing_not_eligible_label");
        String errorImage = this.viewModel.configValueProvider.getImageUrl("good_things_error_image");
        String errorLabel = this.viewModel.localizationHelper.getText("good_things_landing_error_label");
        LanvaNo landing;
        // A state that is not Loaded, such as Empty, gives info null and shows the error image and
        // label.
        if (info == null) {
            landing = new LanvaNo(false, null, false, null, true, errorImage, errorLabel);
        } else {
            // getEligible() is a nullable Boolean: TRUE picks success, FALSE picks not eligible,
            // and null falls through to the error landing at the end.
            boolean eligible = Boolean.TRUE.equals(info.getEligible());
            boolean notEligible = Boolean.FALSE.equals(info.getEligible());
            if (eligible) {
                ActionButton action = info.getAction();
                // an action button is only shown when it has an id or a link
                if (action != null && (action.getId() != null || action.getLink() != null)) {
                    String id = action.getId();
                    String title = action.getTitle();
                    // A null title becomes an empty string, so the button always gets non-null
                    // text.
                    String buttonTitle = title == null ? "" : title;
                    ActionButtonTheme theme = action.getTheme();
                    // Primary is the fallback both for a null theme and for any theme other than
                    // SECONDARY, TERTIARY and LINK.
                    int style = R.style.AppButton_LightBackground_Primary;
                    if (theme != null) {
                        switch (theme) {
                            case SECONDARY: {
                                style = R.style.AppButton_LightBackground_Secondary;
                                break;
                            }
                            case TERTIARY: {
                                style = R.style.AppButton_LightBackground_Tertiary;
                                break;
                            }
                            case LINK: {
                                style = R.style.AppButton_LightBackground_Link;
                                break;
                            }
                            default: {
                                style = R.style.AppButton_LightBackground_Primary;
                            }
                        }
                    }
                    String link = action.getLink();
                    Boolean active = action.isActive();
                    // A missing active flag counts as enabled; only an explicit false disables the
                    // button.
                    boolean enabled = active == null ? true : active.booleanValue();
                    landingAction = new LanvaNoAction(id, buttonTitle, style, link, enabled);
                }
                boolean hasAction = landingAction != null;
                // Example: eligible info whose action has a title but neither an id nor a link
                // yields the success image with hasAction false and no action.
                landing = new LanvaNo(true, successImage, hasAction, landingAction, false, null, null);
            } else if (notEligible) {
                landing = new LanvaNo(false, null, false, null, true, notEligibleImage, notEligibleLabel);
            } else {
                landing = new LanvaNo(false, null, false, null, true, errorImage, errorLabel);
            }
        }
        return landing;
    }

    /**
     * Same effect as LanvaNoInfoConsumer with type 0.
     */
    @Override
    public void accept(Object object) {
        LanvaNoInfo lanvaNoInfo = (LanvaNoInfo)object;
        this.viewModel.stateSource.onNext(new LanvaNoViewModel.State.Loaded(lanvaNoInfo));
    }
}
