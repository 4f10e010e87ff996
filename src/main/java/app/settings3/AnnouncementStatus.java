/*
 * Holds the state of in-app announcements: a long lastPromptBenefitingUs, six flags marking
 * whether each announcement kind is handled, and the codes of the last what's-new and
 * update-available announcements handled. The constructor passes both codes to j.e before storing
 * anything. copy$default builds a changed instance by taking each value from the old object or
 * from its argument, chosen by a bit mask, and then calls the constructor. equals, hashCode and
 * toString cover all nine fields.
 */
package app.settings3;


import u.p.b.j;

public final class AnnouncementStatus {

    public final long lastPromptBenefitingUs;
    /**
     * Each flag takes part in equals and hashCode, and copy$default can keep or replace each one
     * on its own.
     */
    public final boolean feedbackIsHandled;
    public final boolean rateIsHandled;
    public final boolean surveyIsHandled;
    public final boolean shareIsHandled;
    public final boolean emailIsHandled;
    public final boolean thanksForPaymentIsHandled;
    public final String lastWhatsNewCodeHandled;
    public final String lastUpdateAvailableCodeHandled;

    public AnnouncementStatus(long lastPromptBenefitingUs,
                              boolean feedbackIsHandled, boolean rateIsHandled, boolean surveyIsHandled,
                              boolean shareIsHandled, boolean emailIsHandled, boolean thanksForPaymentIsHandled,
                              String lastWhatsNewCodeHandled, String lastUpdateAvailableCodeHandled
    ) {
        j.e(lastWhatsNewCodeHandled, "lastWhatsNewCodeHandled");
        j.e(lastUpdateAvailableCodeHandled, "lastUpdateAvailableCodeHandled");
        this.lastPromptBenefitingUs = lastPromptBenefitingUs;
        this.feedbackIsHandled = feedbackIsHandled;
        this.rateIsHandled = rateIsHandled;
        this.surveyIsHandled = surveyIsHandled;
        this.shareIsHandled = shareIsHandled;
        this.emailIsHandled = emailIsHandled;
        this.thanksForPaymentIsHandled = thanksForPaymentIsHandled;
        this.lastWhatsNewCodeHandled = lastWhatsNewCodeHandled;
        this.lastUpdateAvailableCodeHandled = lastUpdateAvailableCodeHandled;
    }

    // Each bit set in mask keeps the matching value of announcementStatus instead of the argument
    public static AnnouncementStatus copy$default(AnnouncementStatus announcementStatus, long lastPromptBenefitingUs,
                                                 boolean feedbackIsHandled, boolean rateIsHandled, boolean surveyIsHandled, boolean shareIsHandled, boolean emailIsHandled, boolean thanksForPaymentIsHandled, String lastWhatsNewCodeHandled,
                                                 String lastUpdateAvailableCodeHandled, int mask) {
        // Bits follow parameter order: 1 keeps lastPromptBenefitingUs, 2 to 64 keep the six flags,
        // and 128 and 256 keep the two codes. For example, mask 510 keeps everything old but takes
        // the new lastPromptBenefitingUs, and mask 0 takes every argument.
        long lastPrompt = (mask & 1) != 0 ? announcementStatus.lastPromptBenefitingUs : lastPromptBenefitingUs;
        boolean feedback = (mask & 2) != 0 ? announcementStatus.feedbackIsHandled : feedbackIsHandled;
        boolean rate = (mask & 4) != 0 ? announcementStatus.rateIsHandled : rateIsHandled;
        boolean survey = (mask & 8) != 0 ? announcementStatus.surveyIsHandled : surveyIsHandled;
        boolean share = (mask & 16) != 0 ? announcementStatus.shareIsHandled : shareIsHandled;
        boolean email =
            (mask & 32) != 0 ? announcementStatus.emailIsHandled : emailIsHandled;
        boolean thanksForPayment = (mask & 64) != 0 ? announcementStatus.thanksForPaymentIsHandled : thanksForPaymentIsHandled;
        String whatsNewCode = (mask & 128) != 0 ? announcementStatus.lastWhatsNewCodeHandled : lastWhatsNewCodeHandled;
        String updateAvailableCode = (mask & 256) != 0 ? announcementStatus.lastUpdateAvailableCodeHandled : lastUpdateAvailableCodeHandled;
        // The chosen codes go to j.e here whether they came from the old object or from the
        // arguments, and the constructor passes them to j.e again.
        j.e(whatsNewCode, "lastWhatsNewCodeHandled");
        j.e(updateAvailableCode, "lastUpdateAvailableCodeHandled");
        return new AnnouncementStatus(lastPrompt, feedback, rate, survey, share, email, thanksForPayment, whatsNewCode, updateAvailableCode);
    }

    public boolean equals(Object obj) {
        // Flags are compared with ==; the two codes go through j.a.
        return this == obj || ((obj instanceof AnnouncementStatus) && this.lastPromptBenefitingUs == ((AnnouncementStatus) obj).lastPromptBenefitingUs && this.feedbackIsHandled == ((AnnouncementStatus) obj).feedbackIsHandled && this.rateIsHandled == ((AnnouncementStatus) obj).rateIsHandled && this.surveyIsHandled == ((AnnouncementStatus) obj).surveyIsHandled && this.shareIsHandled == ((AnnouncementStatus) obj).shareIsHandled && this.emailIsHandled == ((AnnouncementStatus) obj).emailIsHandled && this.thanksForPaymentIsHandled == ((AnnouncementStatus) obj).thanksForPaymentIsHandled && j.a(this.lastWhatsNewCodeHandled, ((AnnouncementStatus) obj).lastWhatsNewCodeHandled) && j.a(this.lastUpdateAvailableCodeHandled, ((AnnouncementStatus) obj).lastUpdateAvailableCodeHandled));
    }

    public int hashCode() {
        // Folds the long by XORing its halves, then for each later field multiplies by 31 and adds
        // its hash. A flag hashes to 1 when true and 0 when false.
        int hashCode = (((int) (this.lastPromptBenefitingUs ^ (this.lastPromptBenefitingUs >>> 32)) * 31) + (this.feedbackIsHandled ? 1 : 0)) * 31;
        int hashCode2 = this.rateIsHandled ? 1 : 0;
        // i is only the 31 multiplier; i7 holds the hash of the last code and stays 0 when that
        // code is null.
        int i = (int) 31;
        int i2 = (hashCode + hashCode2) * i;
        int hashCode3 = this.surveyIsHandled ? 1 : 0;
        int i3 = (i2 + hashCode3) * i;
        int hashCode4 = this.shareIsHandled ? 1 : 0;
        int i4 = (i3 + hashCode4) * i;
        int hashCode5 = this.emailIsHandled ? 1 : 0;
        int i5 = (i4 + hashCode5) * i;
        int hashCode6 = this.thanksForPaymentIsHandled ? 1 : 0;
        int i6 = (i5 + hashCode6) * i;
        String str = this.lastWhatsNewCodeHandled;
        int i7 = 0;
        int hashCode7 = (i6 + (str != null ? str.hashCode() : 0)) * i;
        String str2 = this.lastUpdateAvailableCodeHandled;
        if (str2 != null) {
            i7 = str2.hashCode();
        }
        return hashCode7 + i7;
    }

    public String toString() {
        // Writes all nine fields as name=value in constructor order.
        StringBuilder builder = new StringBuilder("AnnouncementStatus(lastPromptBenefitingUs=");
        builder.append(this.lastPromptBenefitingUs);
        builder.append(", feedbackIsHandled=");
        builder.append(this.feedbackIsHandled);
        builder.append(", rateIsHandled=");
        builder.append(this.rateIsHandled);
        builder.append(", surveyIsHandled=");
        builder.append(this.surveyIsHandled);
        builder.append(", shareIsHandled=");
        builder.append(this.shareIsHandled);
        builder.append(", emailIsHandled=");
        builder.append(this.emailIsHandled);
        builder.append(", thanksForPaymentIsHandled=");
        builder.append(this.thanksForPaymentIsHandled);
        builder.append(", lastWhatsNewCodeHandled=");
        builder.append(this.lastWhatsNewCodeHandled);
        builder.append(", lastUpdateAvailableCodeHandled=");
        return builder.append(this.lastUpdateAvailableCodeHandled).append(")").toString();
    }
}
