package zenmevia.life.treeofcomputerscience;

import de.blox.graphview.Graph;
import de.blox.graphview.Node;

import java.util.ArrayList;

public class GraphSingleton {

    /**
     * Created eagerly during class initialization, so getInstance never returns null and needs no
     * locking; every caller shares this one object.
     */
    private static final GraphSingleton ourInstance = new GraphSingleton();
    /**
     * Only declared here, so it stays null until assigned; callers must not assume it holds any
     * NodeData.
     */
    private ArrayList<NodeData> nodeDataArrayList;
    /**
     * Only declared here, so it stays null until assigned; the Node fields below are meant to be
     * added to this graph.
     */
    private Graph graph;

    //Tree of computer science nodes
    private Node computerNode;
    /**
     * Each field holds one topic node of the tree; like the graph, every one stays null until
     * assigned.
     */
    private Node treesNode;
    private Node computerProgrammingNode;
    private Node databasesNode;
    private Node computerApplicationsNode;
    private Node computerSystemsNode;
    private Node humanComputerInteractionNode;
    private Node clientServerNode;
    private Node dataMiningNode;
    private Node multitierArchitectureNode;
    private Node simulationNode;
    private Node kernelNode;
    private Node artificialIntelligenceNode;
    private Node computerGraphicsNode;
    private Node computerNetworkNode;
    private Node parallelComputingNode;
    private Node cryptographyNode;
    private Node programmingLanguageTheoryNode;
    private Node distributedComputingNode;
    private Node computerArchitectureNode;
    private Node digitalImageProcessingNode;
    private Node computerSecurityNode;


    /**
     * Same rule as the nodes above: declared only, null until set.
     */
    private Node operatingSystemNode;
    private Node automataTheoryNode;
    private Node listNode;
    private Node concurrencyNode;
    private Node informationVisualizationNode;
    private Node lambdaCalculusNode;
    private Node symmetricKeyCryptographyNode;
    private Node formalSemanticsOfProgrammingLanguagesNode;
    private Node microarchitectureNode;
    private Node communicationProtocolNode;
    private Node sortingAlgorithmsNode;
    private Node hashTableNode;
    private Node computerPerformanceNode;
    private Node scientificComputingNode;
    private Node computabilityTheoryNode;
    private Node turingMachineNode;
    private Node mathematicalFoundationsNode;
    private Node chomskyHierarchyNode;
    private Node arrayDataStructureNode;
    private Node compilerNode;
    private Node formalMethodsNode;
    private Node theoryOfComputationsNode;
    private Node graphsNode;
    private Node sqlNode;
    private Node unixNode;
    private Node userInterfaceNode;
    private Node typeTheoryNode;
    private Node vulnerabilityNode;
    private Node instructionSetArchitectureNode;
    private Node parallelRandomAccessMachineNode;
    private Node peerToPeerNode;
    private Node networkPacketNode;
    private Node computationalBiologyNode;
    private Node mutualExclusionNode;
    private Node principleOfLeastPrivilegeNode;
    private Node softwareEngineeringNode;
    private Node computerScienceNode;
    private Node systemDesignNode;
    private Node nTierNode;
    private Node theoreticalComputerScienceNode;
    private Node computerEngineeringNode;


    /**
     * Same rule as the nodes above: declared only, null until set.
     */
    private Node complexSystemNode;
    private Node gameTheoryNode;
    private Node divideAndConquerNode;
    private Node dataTypesNode;
    private Node computationalComplexityTheoryNode;
    private Node networkTopologyNode;
    private Node routingNode;
    private Node dataStructureNode;
    private Node listOfAlgorithmsNode;
    private Node numericalAnalysisNode;
    private Node relationalModelNode;
    private Node graphTheoryNode;
    private Node discreteMathematicsNode;
    private Node algorithmNode;
    private Node dynamicProgrammingNode;
    private Node dataTransmissionNode;
    private Node graphicalUserInterfaceNode;
    private Node greedyAlgorithmsNode;
    private Node codingTheoryNode;
    private Node numberTheoryNode;
    private Node mathematicalLogicNode;
    private Node informationTheoryNode;
    private Node listOfDataStructuresNode;
    private Node quantumComputingNode;
    private Node publicKeyCryptographyNode;
    private Node actorModelNode;

    /**
     * Always returns the same instance; the private constructor below keeps any other from being
     * made.
     */
    public static GraphSingleton getInstance() {
        return ourInstance;
    }

    //Prevent independent instances.
    private GraphSingleton() {}
}
