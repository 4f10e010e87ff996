package app.contract;

/**
 * A labelled double score with a description, plus reset. Compare scores with a tolerance, not
 * exact equality.
 */
public interface Measurement {

    String getLabel();

    double getScore();

    void reset();

    String getDescription();
}
