/*
 * Holds one shared, expandable tree of computer science topics for a graph view. setGraph builds
 * fresh topic nodes, a graph holding only the root, and a NodeData list parsed from a bundled JSON
 * resource; getGraph and getArrayList hand these out. Each button action toggles one parent: when
 * the parent already has a successor it removes its fixed set of children, otherwise it adds an
 * edge from the parent to each child. The actions follow the tree level by level, starting from
 * csButtonAction on the root, and all of them need setGraph to have run first, since graph is null
 * until then.
 */
package zenmevia.life.treeofcomputerscience;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.blox.graphview.Graph;
import de.blox.graphview.Node;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

// Each button action adds or removes the child nodes of one topic node in the graph
// and returns whether those children are shown afterwards.
public class GraphSingleton {

    /**
     * Created eagerly when the class is initialised, so getInstance never returns null; the
     * private constructor keeps this the only instance, and all the state below lives on it.
     */
    private static final GraphSingleton ourInstance = new GraphSingleton();
    /**
     * Read from nodes.json by setGraph, so it is null until that first call.
     */
    private ArrayList<NodeData> nodeDataArrayList;
    /**
     * Made afresh by setGraph, holding only the root; the button actions add the Node fields below
     * to it.
     */
    private Graph graph;

    /**
     * Each Node field is the one instance used for both adding and removing its child. Adding and
     * removing act on node identity, so swapping in a new Node object between presses would leave
     * the old one in the graph.
     */
    //Tree of computer science nodes
    private Node computerNode;
    /**
     * Each field holds one topic node of the tree, made by setGraph; the few that no action uses
     * stay null.
     */
    private Node treesNode;
    /**
     * The single child that seButtonAction toggles; no action gives it children of its own.
     */
    private Node computerProgrammingNode;
    private Node databasesNode;
    /**
     * Linked below the root by csButtonAction, and the parent whose five children caButtonAction
     * toggles.
     */
    private Node computerApplicationsNode;
    /**
     * Linked below the root by csButtonAction, and the parent whose ten children cs2ButtonAction
     * toggles.
     */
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
     * Same rule as the nodes above.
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
    /**
     * The root: setGraph places it in each new graph on its own, and csButtonAction checks it for
     * successors.
     */
    private Node computerScienceNode;
    private Node systemDesignNode;
    private Node nTierNode;
    /**
     * Sits between the root, which csButtonAction links it to, and the nine topics that
     * tcsButtonAction links below it.
     */
    private Node theoreticalComputerScienceNode;
    private Node computerEngineeringNode;


    /**
     * Same rule as the nodes above.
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
     * Gives every caller the same object, so a graph built by setGraph through one reference is
     * the one every action and getter sees.
     */
    public static GraphSingleton getInstance() {
        return ourInstance;
    }

    //Prevent independent instances.
    private GraphSingleton() {}

    /**
     * Builds the tree afresh on every call, as the restart after a direction change needs: new
     * Nodes for the topics that the button actions use, a new graph holding only the root, and the
     * NodeData read anew from nodes.json, so every expanded flag is false. Fields that no action
     * uses keep their value.
     */
    public void setGraph() {
        // New Node objects on each call; because graph is also replaced below, the old nodes and
        // their edges go away with the old graph rather than being removed one by one.
        computerScienceNode = new Node("Computer science");
        theoreticalComputerScienceNode = new Node("Theoretical computer science");
        dataStructureNode = new Node("Data structure");
        dataTypesNode = new Node("Data types");
        arrayDataStructureNode = new Node("Array data structure");
        listNode = new Node("List");
        treesNode = new Node("Trees");
        hashTableNode = new Node("Hash table");
        graphsNode = new Node("Graphs");
        algorithmNode = new Node("Algorithm");
        sortingAlgorithmsNode = new Node("Sorting algorithms");
        divideAndConquerNode = new Node("Divide and conquer");
        dynamicProgrammingNode = new Node("Dynamic programming");
        greedyAlgorithmsNode = new Node("Greedy algorithms");
        theoryOfComputationsNode = new Node("Theory of computation");
        turingMachineNode = new Node("Turing machine");
        automataTheoryNode = new Node("Automata theory");
        computabilityTheoryNode = new Node("Computability theory");
        computationalComplexityTheoryNode = new Node("Computational complexity theory");
        lambdaCalculusNode = new Node("Lambda calculus");
        quantumComputingNode = new Node("Quantum computing");
        informationTheoryNode = new Node("Information theory");
        codingTheoryNode = new Node("Coding theory");
        programmingLanguageTheoryNode = new Node("Programming language theory");
        chomskyHierarchyNode = new Node("Chomsky hierarchy");
        formalSemanticsOfProgrammingLanguagesNode = new Node("Formal semantics of programming languages");
        typeTheoryNode = new Node("Type theory");
        compilerNode = new Node("Compiler");
        formalMethodsNode = new Node("Formal methods");
        softwareEngineeringNode = new Node("Software engineering");
        computerProgrammingNode = new Node("Computer programming");
        mathematicalFoundationsNode = new Node("Mathematical foundations");
        gameTheoryNode = new Node("Game theory");
        discreteMathematicsNode = new Node("Discrete mathematics");
        graphTheoryNode = new Node("Graph theory");
        mathematicalLogicNode = new Node("Mathematical logic");
        numberTheoryNode = new Node("Number theory");
        numericalAnalysisNode = new Node("Numerical analysis");
        computerSystemsNode = new Node("Computer systems");
        computerArchitectureNode = new Node("Computer Architecture");
        instructionSetArchitectureNode = new Node("Instruction set architecture");
        microarchitectureNode = new Node("Microarchitecture");
        systemDesignNode = new Node("System design");
        operatingSystemNode = new Node("Operating system");
        unixNode = new Node("Unix");
        kernelNode = new Node("Kernel");
        computerPerformanceNode = new Node("Computer performance");
        concurrencyNode = new Node("Concurrency");
        mutualExclusionNode = new Node("Mutual exclusion");
        parallelRandomAccessMachineNode = new Node("Parallel random access machine");
        actorModelNode = new Node("Actor model");
        parallelComputingNode = new Node("Parallel computing");
        distributedComputingNode = new Node("Distributed computing");
        clientServerNode = new Node("Client-server");
        multitierArchitectureNode = new Node("Multitier architecture");
        peerToPeerNode = new Node("Peer-to-peer");
        computerNetworkNode = new Node("Computer network");
        networkPacketNode = new Node("Network packet");
        networkTopologyNode = new Node("Network topology");
        dataTransmissionNode = new Node("Data transmission");
        communicationProtocolNode = new Node("Communication protocol");
        routingNode = new Node("Routing");
        computerSecurityNode = new Node("Computer security");
        vulnerabilityNode = new Node("Vulnerability");
        principleOfLeastPrivilegeNode = new Node("Principle of least privilege");
        cryptographyNode = new Node("Cryptography");
        symmetricKeyCryptographyNode = new Node("Symmetric-key cryptography");
        publicKeyCryptographyNode = new Node("Public-key cryptography");
        databasesNode = new Node("Database");
        relationalModelNode = new Node("Relational model");
        sqlNode = new Node("SQL");
        dataMiningNode = new Node("Data mining");
        computerApplicationsNode = new Node("Computer applications");
        computerGraphicsNode = new Node("Computer graphics");
        digitalImageProcessingNode = new Node("Digital image processing");
        informationVisualizationNode = new Node("Information visualization");
        humanComputerInteractionNode = new Node("Human–computer interaction");
        userInterfaceNode = new Node("User interface");
        graphicalUserInterfaceNode = new Node("Graphical user interface");
        scientificComputingNode = new Node("Scientific computing");
        computationalBiologyNode = new Node("Computational biology");
        complexSystemNode = new Node("Complex system");
        simulationNode = new Node("Simulation");
        artificialIntelligenceNode = new Node("Artificial intelligence");

        // A new Graph rather than clearing the old one, so a Graph reference a caller got from
        // getGraph before this call still holds the old tree and must be fetched again.
        graph = new Graph();
        // Only the root is placed directly; every other node enters the graph through an addEdge
        // call in one of the button actions.
        graph.addNode(computerScienceNode);
        // The name has no leading slash, so Class.getResourceAsStream looks for nodes.json in this
        // class's package; try-with-resources closes the reader, and with it the stream, whether
        // parsing succeeds or throws.
        try (Reader reader = new InputStreamReader(
                GraphSingleton.class.getResourceAsStream("nodes.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic type ArrayList<NodeData>, which
            // erasure would otherwise drop, so Gson builds NodeData elements. Assigning replaces
            // the field, so a list fetched earlier through getArrayList is not updated.
            nodeDataArrayList = new Gson().fromJson(reader, new TypeToken<ArrayList<NodeData>>() {}.getType());
        } catch (IOException e) {
            // Wrapping the checked IOException, whether it comes from reading or from closing the
            // reader, lets setGraph declare no throws clause; callers get an unchecked exception
            // instead.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Toggles the root's three children. On a fresh graph the root has no successor, so a first
     * call adds three edges and returns true; a second call finds a successor, removes the same
     * three nodes and returns false.
     */
    public boolean csButtonAction() {
        boolean checked;
        // Whether any successor exists, not which one, picks the branch; the check reads the
        // current graph, so no separate open or closed flag has to be kept in step with it.
        if (graph.hasSuccessor(computerScienceNode)) {
            // Each removeNode takes away one child node with whatever hangs below it. The parent's
            // successor check therefore turns false only after all of its children are gone.
            graph.removeNode(theoreticalComputerScienceNode);
            graph.removeNode(computerSystemsNode);
            graph.removeNode(computerApplicationsNode);

            // checked mirrors the branch taken in every action: false after removing, true after
            // adding.
            checked = false;
        } else {
            // addEdge gets the same Node objects the remove branch passes to removeNode, so a
            // later collapse finds exactly the nodes this branch linked.
            graph.addEdge(computerScienceNode, theoreticalComputerScienceNode);
            graph.addEdge(computerScienceNode, computerSystemsNode);
            graph.addEdge(computerScienceNode, computerApplicationsNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the nine children of theoreticalComputerScienceNode. Six of them are parents in
     * their own actions (dsButtonAction, algButtonAction, tcButtonAction, pltButtonAction,
     * seButtonAction and mfButtonAction); informationTheoryNode, codingTheoryNode and
     * formalMethodsNode have no action of their own.
     */
    public boolean tcsButtonAction() {
        boolean checked;
        // The collapse branch names only the nine direct children; it never calls removeNode on
        // their own children, such as the ones dsButtonAction adds.
        if (graph.hasSuccessor(theoreticalComputerScienceNode)) {
            // The removal order differs from the add order below (informationTheoryNode and
            // codingTheoryNode are swapped). Each call removes a single child, so the order here
            // does not change the result.
            graph.removeNode(dataStructureNode);
            graph.removeNode(algorithmNode);
            graph.removeNode(theoryOfComputationsNode);
            graph.removeNode(codingTheoryNode);
            graph.removeNode(informationTheoryNode);
            graph.removeNode(programmingLanguageTheoryNode);
            graph.removeNode(formalMethodsNode);
            graph.removeNode(softwareEngineeringNode);
            graph.removeNode(mathematicalFoundationsNode);

            checked = false;
        } else {
            // Nine edges, all from the same parent; a press that finds no successor adds the full
            // set in one go.
            graph.addEdge(theoreticalComputerScienceNode, dataStructureNode);
            graph.addEdge(theoreticalComputerScienceNode, algorithmNode);
            graph.addEdge(theoreticalComputerScienceNode, theoryOfComputationsNode);
            graph.addEdge(theoreticalComputerScienceNode, informationTheoryNode);
            graph.addEdge(theoreticalComputerScienceNode, codingTheoryNode);
            graph.addEdge(theoreticalComputerScienceNode, programmingLanguageTheoryNode);
            graph.addEdge(theoreticalComputerScienceNode, formalMethodsNode);
            graph.addEdge(theoreticalComputerScienceNode, softwareEngineeringNode);
            graph.addEdge(theoreticalComputerScienceNode, mathematicalFoundationsNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the ten children of computerSystemsNode, the largest set in this class. Eight of
     * them are parents in carButtonAction, osButtonAction, ccButtonAction, dcButtonAction,
     * cnButtonAction, cseButtonAction, crButtonAction and dbButtonAction; computerPerformanceNode
     * and parallelComputingNode are not.
     */
    public boolean cs2ButtonAction() {
        boolean checked;
        // Collapse removes only these ten direct children; nodes that carButtonAction and the
        // other child actions added below them are not named here.
        if (graph.hasSuccessor(computerSystemsNode)) {
            graph.removeNode(computerArchitectureNode);
            graph.removeNode(operatingSystemNode);
            graph.removeNode(computerPerformanceNode);
            graph.removeNode(concurrencyNode);
            graph.removeNode(parallelComputingNode);
            graph.removeNode(distributedComputingNode);
            graph.removeNode(computerNetworkNode);
            graph.removeNode(computerSecurityNode);
            graph.removeNode(cryptographyNode);
            graph.removeNode(databasesNode);

            checked = false;
        } else {
            graph.addEdge(computerSystemsNode, computerArchitectureNode);
            graph.addEdge(computerSystemsNode, operatingSystemNode);
            graph.addEdge(computerSystemsNode, computerPerformanceNode);
            graph.addEdge(computerSystemsNode, concurrencyNode);
            graph.addEdge(computerSystemsNode, parallelComputingNode);
            graph.addEdge(computerSystemsNode, distributedComputingNode);
            graph.addEdge(computerSystemsNode, computerNetworkNode);
            graph.addEdge(computerSystemsNode, computerSecurityNode);
            graph.addEdge(computerSystemsNode, cryptographyNode);
            graph.addEdge(computerSystemsNode, databasesNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the five children of computerApplicationsNode; three of them are parents in
     * cgButtonAction, hciButtonAction and sccButtonAction, while simulationNode and
     * artificialIntelligenceNode are the parent in no action.
     */
    public boolean caButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(computerApplicationsNode)) {
            graph.removeNode(computerGraphicsNode);
            graph.removeNode(humanComputerInteractionNode);
            graph.removeNode(scientificComputingNode);
            graph.removeNode(simulationNode);
            graph.removeNode(artificialIntelligenceNode);

            checked = false;
        } else {
            graph.addEdge(computerApplicationsNode, computerGraphicsNode);
            graph.addEdge(computerApplicationsNode, humanComputerInteractionNode);
            graph.addEdge(computerApplicationsNode, scientificComputingNode);
            graph.addEdge(computerApplicationsNode, simulationNode);
            graph.addEdge(computerApplicationsNode, artificialIntelligenceNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the six children of dataStructureNode; none of the six is the parent in any action,
     * so they stay leaves.
     */
    public boolean dsButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(dataStructureNode)) {
            graph.removeNode(dataTypesNode);
            graph.removeNode(arrayDataStructureNode);
            graph.removeNode(listNode);
            graph.removeNode(treesNode);
            graph.removeNode(hashTableNode);
            graph.removeNode(graphsNode);

            checked = false;
        } else {
            graph.addEdge(dataStructureNode, dataTypesNode);
            graph.addEdge(dataStructureNode, arrayDataStructureNode);
            graph.addEdge(dataStructureNode, listNode);
            graph.addEdge(dataStructureNode, treesNode);
            graph.addEdge(dataStructureNode, hashTableNode);
            graph.addEdge(dataStructureNode, graphsNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the four children of algorithmNode. Example: the first press adds four edges and
     * returns true, and the next removes those four nodes and returns false.
     */
    public boolean algButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(algorithmNode)) {
            graph.removeNode(sortingAlgorithmsNode);
            graph.removeNode(divideAndConquerNode);
            graph.removeNode(dynamicProgrammingNode);
            graph.removeNode(greedyAlgorithmsNode);

            checked = false;
        } else {
            graph.addEdge(algorithmNode, sortingAlgorithmsNode);
            graph.addEdge(algorithmNode, divideAndConquerNode);
            graph.addEdge(algorithmNode, dynamicProgrammingNode);
            graph.addEdge(algorithmNode, greedyAlgorithmsNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the six children of theoryOfComputationsNode, the node that tcsButtonAction links
     * third.
     */
    public boolean tcButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(theoryOfComputationsNode)) {
            graph.removeNode(turingMachineNode);
            graph.removeNode(automataTheoryNode);
            graph.removeNode(computabilityTheoryNode);
            graph.removeNode(computationalComplexityTheoryNode);
            graph.removeNode(lambdaCalculusNode);
            graph.removeNode(quantumComputingNode);

            checked = false;
        } else {
            graph.addEdge(theoryOfComputationsNode, turingMachineNode);
            graph.addEdge(theoryOfComputationsNode, automataTheoryNode);
            graph.addEdge(theoryOfComputationsNode, computabilityTheoryNode);
            graph.addEdge(theoryOfComputationsNode, computationalComplexityTheoryNode);
            graph.addEdge(theoryOfComputationsNode, lambdaCalculusNode);
            graph.addEdge(theoryOfComputationsNode, quantumComputingNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the four children of programmingLanguageTheoryNode; compilerNode and the other three
     * have no action below them.
     */
    public boolean pltButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(programmingLanguageTheoryNode)) {
            graph.removeNode(chomskyHierarchyNode);
            graph.removeNode(formalSemanticsOfProgrammingLanguagesNode);
            graph.removeNode(typeTheoryNode);
            graph.removeNode(compilerNode);

            checked = false;
        } else {
            graph.addEdge(programmingLanguageTheoryNode, chomskyHierarchyNode);
            graph.addEdge(programmingLanguageTheoryNode, formalSemanticsOfProgrammingLanguagesNode);
            graph.addEdge(programmingLanguageTheoryNode, typeTheoryNode);
            graph.addEdge(programmingLanguageTheoryNode, compilerNode);

            checked = true;
        }
        return checked;
    }
    /**
     * The only action with a single child, so hasSuccessor is true exactly while the edge to
     * computerProgrammingNode is in the graph.
     */
    public boolean seButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(softwareEngineeringNode)) {
            graph.removeNode(computerProgrammingNode);

            checked = false;
        } else {
            graph.addEdge(softwareEngineeringNode, computerProgrammingNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the six children of mathematicalFoundationsNode, the last of the nine that
     * tcsButtonAction adds.
     */
    public boolean mfButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(mathematicalFoundationsNode)) {
            graph.removeNode(gameTheoryNode);
            graph.removeNode(discreteMathematicsNode);
            graph.removeNode(graphTheoryNode);
            graph.removeNode(mathematicalLogicNode);
            graph.removeNode(numberTheoryNode);
            graph.removeNode(numericalAnalysisNode);

            checked = false;
        } else {
            graph.addEdge(mathematicalFoundationsNode, gameTheoryNode);
            graph.addEdge(mathematicalFoundationsNode, discreteMathematicsNode);
            graph.addEdge(mathematicalFoundationsNode, graphTheoryNode);
            graph.addEdge(mathematicalFoundationsNode, mathematicalLogicNode);
            graph.addEdge(mathematicalFoundationsNode, numberTheoryNode);
            graph.addEdge(mathematicalFoundationsNode, numericalAnalysisNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the three children of computerArchitectureNode, the first node that cs2ButtonAction
     * adds.
     */
    public boolean carButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(computerArchitectureNode)) {
            graph.removeNode(instructionSetArchitectureNode);
            graph.removeNode(microarchitectureNode);
            graph.removeNode(systemDesignNode);

            checked = false;
        } else {
            graph.addEdge(computerArchitectureNode, instructionSetArchitectureNode);
            graph.addEdge(computerArchitectureNode, microarchitectureNode);
            graph.addEdge(computerArchitectureNode, systemDesignNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the two children of operatingSystemNode; unixNode and kernelNode are the parent in
     * no action.
     */
    public boolean osButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(operatingSystemNode)) {
            graph.removeNode(unixNode);
            graph.removeNode(kernelNode);

            checked = false;
        } else {
            graph.addEdge(operatingSystemNode, unixNode);
            graph.addEdge(operatingSystemNode, kernelNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the three children of concurrencyNode, removing them in the same order they are
     * added.
     */
    public boolean ccButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(concurrencyNode)) {
            graph.removeNode(mutualExclusionNode);
            graph.removeNode(parallelRandomAccessMachineNode);
            graph.removeNode(actorModelNode);

            checked = false;
        } else {
            graph.addEdge(concurrencyNode, mutualExclusionNode);
            graph.addEdge(concurrencyNode, parallelRandomAccessMachineNode);
            graph.addEdge(concurrencyNode, actorModelNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the three children of distributedComputingNode; clientServerNode,
     * multitierArchitectureNode and peerToPeerNode appear in no other action.
     */
    public boolean dcButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(distributedComputingNode)) {
            graph.removeNode(clientServerNode);
            graph.removeNode(multitierArchitectureNode);
            graph.removeNode(peerToPeerNode);

            checked = false;
        } else {
            graph.addEdge(distributedComputingNode, clientServerNode);
            graph.addEdge(distributedComputingNode, multitierArchitectureNode);
            graph.addEdge(distributedComputingNode, peerToPeerNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the five children of computerNetworkNode, removing them in the same order they are
     * added.
     */
    public boolean cnButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(computerNetworkNode)) {
            graph.removeNode(networkPacketNode);
            graph.removeNode(networkTopologyNode);
            graph.removeNode(dataTransmissionNode);
            graph.removeNode(communicationProtocolNode);
            graph.removeNode(routingNode);

            checked = false;
        } else {
            graph.addEdge(computerNetworkNode, networkPacketNode);
            graph.addEdge(computerNetworkNode, networkTopologyNode);
            graph.addEdge(computerNetworkNode, dataTransmissionNode);
            graph.addEdge(computerNetworkNode, communicationProtocolNode);
            graph.addEdge(computerNetworkNode, routingNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the two children of computerSecurityNode.
     */
    public boolean cseButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(computerSecurityNode)) {
            graph.removeNode(vulnerabilityNode);
            graph.removeNode(principleOfLeastPrivilegeNode);

            checked = false;
        } else {
            graph.addEdge(computerSecurityNode, vulnerabilityNode);
            graph.addEdge(computerSecurityNode, principleOfLeastPrivilegeNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the two children of cryptographyNode, which cs2ButtonAction adds as a sibling of
     * computerSecurityNode rather than below it.
     */
    public boolean crButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(cryptographyNode)) {
            graph.removeNode(symmetricKeyCryptographyNode);
            graph.removeNode(publicKeyCryptographyNode);

            checked = false;
        } else {
            graph.addEdge(cryptographyNode, symmetricKeyCryptographyNode);
            graph.addEdge(cryptographyNode, publicKeyCryptographyNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the three children of databasesNode, the last of the ten that cs2ButtonAction adds.
     */
    public boolean dbButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(databasesNode)) {
            graph.removeNode(relationalModelNode);
            graph.removeNode(sqlNode);
            graph.removeNode(dataMiningNode);

            checked = false;
        } else {
            graph.addEdge(databasesNode, relationalModelNode);
            graph.addEdge(databasesNode, sqlNode);
            graph.addEdge(databasesNode, dataMiningNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the two children of computerGraphicsNode, the first child that caButtonAction adds.
     */
    public boolean cgButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(computerGraphicsNode)) {
            graph.removeNode(digitalImageProcessingNode);
            graph.removeNode(informationVisualizationNode);

            checked = false;
        } else {
            graph.addEdge(computerGraphicsNode, digitalImageProcessingNode);
            graph.addEdge(computerGraphicsNode, informationVisualizationNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the two children of humanComputerInteractionNode; userInterfaceNode and
     * graphicalUserInterfaceNode are added as siblings here, not as parent and child.
     */
    public boolean hciButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(humanComputerInteractionNode)) {
            graph.removeNode(userInterfaceNode);
            graph.removeNode(graphicalUserInterfaceNode);

            checked = false;
        } else {
            graph.addEdge(humanComputerInteractionNode, userInterfaceNode);
            graph.addEdge(humanComputerInteractionNode, graphicalUserInterfaceNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Toggles the two children of scientificComputingNode; no action links anything below
     * computationalBiologyNode or complexSystemNode.
     */
    public boolean sccButtonAction() {
        boolean checked;
        if (graph.hasSuccessor(scientificComputingNode)) {
            graph.removeNode(computationalBiologyNode);
            graph.removeNode(complexSystemNode);

            checked = false;
        } else {
            graph.addEdge(scientificComputingNode, computationalBiologyNode);
            graph.addEdge(scientificComputingNode, complexSystemNode);

            checked = true;
        }
        return checked;
    }

    /**
     * Returns the live Graph that the actions change, so a view holding it sees each toggle; it is
     * null before the first setGraph and a new object after each later one.
     */
    public Graph getGraph() {
        return graph;
    }

    /**
     * Returns the stored list itself, which is null before the first setGraph and replaced by each
     * later call.
     */
    public ArrayList<NodeData> getArrayList() {
        return nodeDataArrayList;
    }
}
