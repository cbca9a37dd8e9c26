// Stand-in for the transmutation mod's knowledge capability.
package moze_intel.projecte.impl.capability;

/** 知识 capability。 */
public final class KnowledgeImpl {

    public static final class Provider {
        public static final String NAME = "projecte:knowledge";
    }
}
