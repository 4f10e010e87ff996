package u;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the Kotlin runtime's kotlin.NoWhenBranchMatchedException under its obfuscated name. */
public class e extends NoWhenBranchMatchedException {
}
